/*
 * Draws a shaded ferrite toroid for an inductor, half as tall as it is wide. drawToroid maps two
 * color names to ints, stores them as the body color A and the top face color B, and invalidates.
 * onDraw then stacks a gradient bottom ellipse, a gradient body rectangle with black side lines, a
 * flat top ellipse, and a hole built from two clipped ovals whose inner color follows the app's
 * night mode. onMeasure has to run before drawing so that the width field used for shadow sizes is
 * set.
 */
package com.zalvonix.coil27.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;

public class Draw3DToroid extends View {

    /**
     * Shared paint; each drawing step resets it first, so no style, shader or shadow leaks into
     * the next shape.
     */
    Paint drawPaint;
    /**
     * Колір трансформатора.
     */
    private int colorA = Color.BLACK;
    /**
     * Fill of the top face, drawn flat without a gradient.
     */
    private int colorB = Color.DKGRAY;

    /**
     * Measured width in px, used only to scale the shadow of the bottom ellipse.
     */
    private int width;

    public Draw3DToroid(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(false);
        setFocusableInTouchMode(false);
        drawPaint = new Paint();
    }

    /**
     * Отримання кольорового коду
     */
    private int decodeColor(String color) {
        // Matching is case-sensitive, and any name not listed falls through to the black default
        // below.
        switch (color) {
            case "Clear":
                return Color.parseColor("#2F4F4F");
            case "Black":
                return Color.parseColor("#000000");
            case "Gray":
                return Color.parseColor("#808080");
            case "Green":
                return Color.parseColor("#008000");
            case "Orange":
                return Color.parseColor("#FFA500");
            case "White":
                return Color.parseColor("#FFFFFF");
            case "Yellow":
                return Color.parseColor("#FFFF00");
            case "Red":
                return Color.parseColor("#FF0000");
            case "Blue":
                return Color.parseColor("#0000FF");
            case "Tan":
                return Color.parseColor("#D2B48C");
        }
        return Color.parseColor("#000000");
    }

    /**
     * Малювання еліпсу
     *
     * @param left     ліве обмеження еліпсу
     * @param top      верхнє обмеження еліпсу
     * @param right    праве обмеження еліпсу
     * @param bottom   нижнє обмеження еліпса
     * @param color    колір еліпсу
     * @param gradient чи градієнт
     */
    private void drawEllipse(float left, float top, float right, float bottom, Canvas canvas, int color, boolean gradient, boolean isSohdow) {
        // Fills the oval, then strokes the same oval with a 5 px black outline.
        drawPaint.reset();
        drawPaint.setStyle(Paint.Style.FILL);
        RectF oval = new RectF(left, top, right, bottom);
        if (gradient) {
            // The gradient runs diagonally across the bounds from white (-1 is 0xFFFFFFFF) to the
            // given color, and CLAMP holds the end colors beyond them.
            Shader redtoblue = new LinearGradient(left, top, right, bottom, -1, color, Shader.TileMode.CLAMP);
            drawPaint.setShader(redtoblue);

        } else
            drawPaint.setColor(color);
        if (isSohdow) {
            // The shadow scales with the measured width: at 400 px the blur radius is 16 and the
            // offset is 4 in both x and y.
            drawPaint.setShadowLayer((float) Math.round(width * 0.04), (float) Math.round(width * 0.01), (float) Math.round(width * 0.01), Color.DKGRAY);
        }
        canvas.drawOval(oval, drawPaint);

        drawPaint.reset();
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setAntiAlias(true);
        drawPaint.setStrokeWidth(5f);
        drawPaint.setColor(Color.BLACK);
        canvas.drawOval(oval, drawPaint);
    }

    /**
     * Креслення індуктора
     *
     * @param colorA,colorB кольори, що відображають феритовий тороїд
     */
    public void drawToroid(String colorA, String colorB) {
        // Names go through decodeColor, so an unknown name yields black; invalidate schedules
        // onDraw with the new colors.
        setColorA(decodeColor(colorA));
        setColorB(decodeColor(colorB));
        invalidate();
    }

    /**
     * Малювання тороїда
     *
     * @param canvas канва для малювання
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ellipse box is half the view width and a third of its height, centred in the view.
        // Example: an 800×400 view gives a 400×133.3 box from (200, 133.3) to (600, 266.7).
        float wE = (float) getWidth() / 2;
        float hE = (float) getHeight() / 3;

        float x = (float) getWidth() / 2;
        float y = (float) getHeight() / 2;
        // умовний квадрат для малювання ліній, створюємо
        float top = y - hE / 2;
        float left = x - wE / 2;
        float right = left + wE;
        float bottom = top + hE;
        int colorBottom = Color.parseColor("#F2F2F2");
        int colorTopDark = Color.parseColor("#141414");
        int colorTop;
        // колір отвору залежить від нічного режиму
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            colorTop = colorTopDark;
        }
        else {
            colorTop = colorBottom;
        }

        // The bottom ellipse is drawn first, so the body rectangle and the top face paint over its
        // upper half.
        drawEllipse(left, top, right, bottom, canvas, colorA, true, true);
        drawPaint.reset();
        drawPaint.setStyle(Paint.Style.FILL);
        // корпус еліпса
        RectF rect = new RectF(left, top, right, bottom - hE / 2);
        Shader bottomtotop = new LinearGradient(left, top, right, bottom, colorBottom, colorA, Shader.TileMode.MIRROR);
        drawPaint.setShader(bottomtotop);
        canvas.drawRect(rect, drawPaint);
        drawPaint.reset();
        // чорні лінії
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setAntiAlias(true);
        drawPaint.setStrokeWidth(5f);
        drawPaint.setColor(Color.BLACK);
        canvas.drawLine(left, top, left, bottom - hE / 2, drawPaint);
        canvas.drawLine(right, top, right, bottom - hE / 2, drawPaint);
        // просвітлен. верхній еліпс
        drawEllipse(left, top - hE / 2, right, bottom - hE / 2, canvas, colorB, false, false);
        // центр обводки еліпсів
        x = ((float) getWidth() / 2) - ((float) getWidth() / 2) / 4;
        y = ((float) getHeight() / 2) - ((float) getHeight() / 3) / 4;
        // This local width hides the field only inside onDraw; drawEllipse still reads the
        // measured field.
        float width = (float) getWidth() / 4;
        Path internal = new Path();
        float shift = 0.75f;
        internal.addOval(x, y-hE/2, x + width, y + hE/2 - hE/2, Path.Direction.CW);
        Path externalTest = new Path();
        // This is the same oval shifted down by 0.75 of its height (hE / 2 * shift).
        externalTest.addOval(x, y -hE/2 + hE/2 * shift, x + width, y + hE/2 - hE/2 + hE/2 * shift, Path.Direction.CW);
        canvas.save();
        // Clipping to the hole minus its copy shifted down by 0.75 leaves a crescent along the
        // upper rim, filled with the body gradient as the inner wall.
        canvas.clipPath(internal);
        canvas.clipPath(externalTest, Region.Op.DIFFERENCE);
        drawPaint.reset();
        drawPaint.setStyle(Paint.Style.FILL);
        drawPaint.setShader(bottomtotop);
        canvas.drawPath(internal, drawPaint);
        drawPaint.reset();
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setAntiAlias(true);
        drawPaint.setStrokeWidth(5f);
        drawPaint.setColor(Color.BLACK);
        canvas.drawPath(internal, drawPaint);
        // Restoring drops the clip, so the next stage starts unclipped from the saved state.
        canvas.restore();
        canvas.save();
        Path externalTest1 = new Path();
        externalTest1.addOval(x, y-hE/2, x + width, y + hE/2 - hE/2, Path.Direction.CW);
        Path internalTest1 = new Path();
        internalTest1.addOval(x, y -hE/2 + hE/2 * shift, x + width, y + hE/2 - hE/2 + hE/2 * shift, Path.Direction.CW);
        // Intersecting the shifted oval with the unshifted one leaves the lens where they overlap;
        // it is filled with the hole color and outlined 8 px, and the clip also cuts the stroke to
        // the parts inside the lens.
        canvas.clipPath(internalTest1);
        canvas.clipPath(externalTest1, Region.Op.INTERSECT);
        drawPaint.reset();
        drawPaint.setStyle(Paint.Style.FILL);
        drawPaint.setColor(colorTop);
        canvas.drawPath(internalTest1, drawPaint);
        drawPaint.reset();
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setAntiAlias(true);
        drawPaint.setStrokeWidth(8f);
        drawPaint.setColor(Color.BLACK);
        canvas.drawPath(internalTest1, drawPaint);
        canvas.restore();
    }

    /**
     * Висота елемента дорівнює половині його ширини
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: a 600 px wide spec yields 600×300, whatever the height spec is.
        int height = width / 2;
        setMeasuredDimension(width, height);
        // Фіксуємо ширину і висоту контейнера
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        setLayoutParams(layoutParams);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Встановлення основного кольору тороїда
     *
     * @param colorA основний колір
     */
    public void setColorA(int colorA) {
        this.colorA = colorA;
    }

    public void setColorB(int colorB) {
        this.colorB = colorB;
    }
}
