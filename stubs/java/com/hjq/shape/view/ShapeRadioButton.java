// Stand-in written for this project; replaces com.hjq.shape.view.ShapeRadioButton of the ShapeView library:
// a RadioButton whose background colour is set through getShapeDrawableBuilder().
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeRadioButton extends RadioButton {
    private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);

    public ShapeRadioButton(Context context) {
        super(context);
    }

    public ShapeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
