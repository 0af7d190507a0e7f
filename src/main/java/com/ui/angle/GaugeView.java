package com.ui.angle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class GaugeView extends View {
  private float angle;
  private float degree;
  private float offsetX;
  private float offsetY;
  private RectF rect = new RectF();

  public GaugeView(Context context) {
    super(context);
    this.initView(context);
  }

  public GaugeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.initView(context);
  }

  public GaugeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.initView(context);
  }

  private void initView(Context context) {
  }

  public float getAngle() {
    return this.angle;
  }

  public float getDegree() {
    return this.degree;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    int width = right - left;
    this.rect.left = -width;
    this.rect.right = width;
    this.rect.top = 0.0F;
    this.rect.bottom = width * 2;
  }

  public void setAngle(float angle) {
    this.angle = angle;
    this.invalidate();
  }

  public void setDegree(float degree) {
    this.degree = degree;
    this.invalidate();
  }

  public void setOffset(float x, float y) {
    this.offsetX = x;
    this.offsetY = y;
  }
}
