/*
 * An image view that clips its content to a rounded rectangle covering the whole view before the
 * image is drawn. The same corner radius is used on all four corners.
 */
package mx.ixnonix.esperandoporti.core.functional;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundRectCornerImageView extends ImageView {
    private Path path;
    /**
     * Corner radius in canvas units (pixels). It is used for both x and y, so each corner is a
     * circular arc.
     */
    private float radius = 18.0f;
    private RectF rect;

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public RoundRectCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    public RoundRectCornerImageView(Context context) {
        super(context);
        init();
    }
    private void init() {
        path = new Path();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Clipping must come before super.onDraw so that image pixels outside the rounded shape
        // are never painted.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
