/*
 * Keeps one Matrix as the picture's whole transform and changes it in place: pinch steps post a
 * scale about the fingers' focus and one-finger moves post a translation, each followed by
 * setImageMatrix. Every touch event goes first to the ScaleGestureDetector and then to the switch
 * that tracks the last pointer position used for panning.
 */
package com.valtanex.hairstyle;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose picture a two-finger pinch zooms about the fingers and a one-finger drag pans,
 * both through the image matrix.
 */
public class ZoomableImageView extends AppCompatImageView {

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float lastX, lastY;

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setImageMatrix only takes effect with the MATRIX scale type; the matrix starts as
        // identity, so the picture starts unscaled at the top-left.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Factors compound: steps of 1.5 then 1.2 leave a scale of 1.8, and scaling about
                // the focus keeps the point under the fingers fixed.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The drag goes on from the finger that stays down.
                int stays = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(stays);
                lastY = event.getY(stays);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves with two or more fingers are left to the scale detector, so a pinch does
                // not also pan.
                if (event.getPointerCount() == 1) {
                    // Example: last point (100,100) and a move to (150,130) shift the picture 50
                    // right and 30 down.
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(matrix);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                break;
            default:
                break;
        }
        // Returning true claims the gesture, so the view keeps getting the move and up events that
        // follow.
        return true;
    }
}
