// Stand-in written for this project; replaces com.hjq.shape.view.ShapeCheckBox of the ShapeView library:
// a CheckBox whose background colour is set through getShapeDrawableBuilder().
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeCheckBox extends CheckBox {
    private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);

    public ShapeCheckBox(Context context) {
        super(context);
    }

    public ShapeCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
