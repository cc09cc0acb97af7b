// Stand-in written for this project; replaces com.hjq.shape.view.ShapeEditText of the ShapeView library:
// a EditText whose background colour is set through getShapeDrawableBuilder().
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeEditText extends EditText {
    private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);

    public ShapeEditText(Context context) {
        super(context);
    }

    public ShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
