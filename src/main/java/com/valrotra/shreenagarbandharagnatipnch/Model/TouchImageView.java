/*
 * Pinch-zooms the shown image. Every touch is handed to a ScaleGestureDetector, and each onScale
 * step multiplies one kept matrix about the gesture's focus and puts it back on the view.
 */
package com.valrotra.shreenagarbandharagnatipnch.Model;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that the user zooms with two fingers: each pinch scales the image matrix about the
 * fingers' focus.
 */
public class TouchImageView extends ImageView {

    /**
     * Holds the product of all scale steps so far, because postScale multiplies into it; steps of
     * 1.1 and then 1.2 give a scale of 1.32.
     */
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view uses setImageMatrix only in MATRIX mode; without it, the view's own fitting
        // would replace the matrix.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                // Returning true consumes the factor, so the next factor is measured from the
                // current span.
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Claims every touch, so later MOVE and POINTER events still reach the detector; the
        // detector's own result is not used.
        return true;
    }
}
