/*
 * A horizontal slider view that draws an optional border, a track, a filled part from the left
 * edge to the thumb, optional side icons, a circle or bitmap thumb with an optional halo, and the
 * current value as text. The constructors read the styled attributes once into fields and paints.
 * onSizeChanged stores the size, and each onDraw rebuilds every rectangle from it through
 * initValues. Touches map x to a whole progress through judgePosition and setSelectProgress, which
 * clamps the value and invalidates. The listener is told on release, and on programmatic calls
 * made with fromUser true.
 */
package com.ixrotra.tool174.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.hdsy.saq.R;
import com.hdsy.saq.R.styleable;

import java.math.BigDecimal;

/**
 * Progress is held as an integer between mStartProgress and mMaxProgress, and the thumb's x
 * position is derived from it on each draw rather than kept from the touch.
 */
public class NumTipSeekBar extends View {
    /**
     * Serves both as the field's initial value and as the default when the max_progress attribute
     * is absent.
     */
    private static final int DEFAULT_MAX_VALUE = 10;
    private static final String TAG = NumTipSeekBar.class.getSimpleName();

    //滑动条的画笔
    private Paint mTickBarPaint;
    //水平线的高度
    private float mTickBarHeight;
    //滑动条的颜色
    private int mTickBarColor;
    //圆形数值按钮的画笔
    private Paint mCircleButtonPaint;
    //滑动按钮颜色
    private int mCircleButtonColor;
    //按钮半径
    private float mCircleButtonRadius;
    //按钮圆
    private RectF mCircleRecf;
    //布局宽度
    private int mWidth;
    //实际可显示的高度
    private int mViewHeight;
    //滑动按钮的位置
    private float mCirclePotionX;
    //是否显示滑动按钮
    private boolean mIsShowButton;
    //  bar的画笔
    private Paint mProgressPaint;
    //  bar的高度
    private float mProgressHeight;
    //  bar的颜色
    private int mProgressColor;
    //  进度条的矩形
    private RectF mProgressRecf;
    //  滑动条的矩形
    private RectF mTickBarRecf;
    //  布局高度
    private int mHeight;
    /**
     * When true, onDraw gives the border, track and progress rounded ends whose radii are half the
     * track or progress height.
     */
    private boolean mIsRound;
    //圆形按钮光晕的空间
    private int mCircleApertureWidth;
    //边框的大小
    private float mBorderSize;
    //边框的颜色
    private int mBorderColor;
    //边框的画笔
    private Paint mBorderPaint;
    //按钮数值的画笔
    private Paint mCircleButtonTextPaint;
    //实际可显示的宽度
    private int mViewWidth;
    //按钮数值size
    private float mCircleButtonTextSize;
    //按钮数值的颜色
    private int mCircleButtonTextColor;
    //是否显示按钮光晕
    private boolean mIsShowCircleAperture;
    //滑动按钮的光晕颜色
    private int mCircleApertureColor;
    //最大进度
    private int mMaxProgress = DEFAULT_MAX_VALUE;
    //滑动到哪个位置的进度
    private int mSelectProgress;
    //开始的进度
    private int mStartProgress;
    //是否显示按钮上的数值
    private boolean mIsShowButtonText;
    //按钮光晕的画笔
    private Paint mCircleAperturePaint;
    //外部边框的矩形
    private RectF mBorderRecf;
    //圆形按钮的光晕
    private RectF mCircleApertureRectF;
    //滑动监听事件
    private OnProgressChangeListener mOnProgressChangeListener;
    //左右两侧的图标
    private Bitmap barLeftBitmap, barRightBitmap;
    private int barPaddingLeft;
    private int barPaddingRight;
    //滑动按钮的图片
    private Bitmap mCircleButtonThumb;


    public NumTipSeekBar(Context context) {
        this(context, null);
    }

    public NumTipSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so the paints and rectangles exist before any setter can use
     * them.
     */
    public NumTipSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Converts dp to pixels with the display density and truncates toward zero; for example 8 at
     * density 2.75 gives 22.
     */
    private int getDpValue(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    /**
     * @param size         mesureSpecSize  测量的实验宽度
     * @param defaultsize  defaultsize 期望的测量宽度
     * @return 最终的测量尺寸
     */
    private int getMySize(int size, int defaultsize) {
        // EXACTLY keeps the parent's size but raises it to at least the default. AT_MOST ignores
        // the offered limit and uses the default plus the border on both sides. UNSPECIFIED uses
        // the default alone. For example, AT_MOST with default 40 and border 2 gives 44.
        int mode = MeasureSpec.getMode(size);
        int mysize = MeasureSpec.getSize(size);
        switch (mode) {
            //系统是大多数期望的模式
            case MeasureSpec.EXACTLY:
                Log.i(TAG, "getMySize: defaultsize:" + defaultsize + "  size:" + mysize);
                //如果测量的尺寸小于期望的尺寸，将测量尺寸设置为期望的尺寸
                if (mysize < defaultsize) {
                    mysize = defaultsize;
                }
                break;
            case MeasureSpec.AT_MOST:
                // 系统不推荐的模式 ,View的显示尺寸  要自己手动设置
                mysize = (int) (defaultsize + 2 * mBorderSize);
                break;
            default:
                mysize = defaultsize;
                break;
        }
        return mysize;
    }

    private void getSelectProgressValue(int progress) {
        //滑动的百分之x   最大进度
        mSelectProgress = progress;
        // Above max clamps to max, and at or below start clamps to start, so while start does not
        // exceed max the stored value stays in [start, max].
        if (mSelectProgress > mMaxProgress) {
            mSelectProgress = mMaxProgress;
        } else if (mSelectProgress <= mStartProgress) {
            mSelectProgress = mStartProgress;
        }
    }

    private void init(Context context, AttributeSet attrs) {
        // Dimension attributes arrive already in pixels; radius, text size, progress height, halo
        // width and border default to 0, so those parts have no size unless set.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable.NumTipSeekBar);
        //水平线的高度
        mTickBarHeight = typedArray.getDimensionPixelOffset(styleable.NumTipSeekBar_tick_bar_height, getDpValue(8));
        //滑动条的颜色
        mTickBarColor = typedArray.getColor(styleable.NumTipSeekBar_tick_bar_color, ContextCompat.getColor(context, R.color.black));
        // The thumb drawable is fetched here but turned into a bitmap only after the other
        // attributes are read.
        Drawable circleDrawable = typedArray.getDrawable(styleable.NumTipSeekBar_circle_botton_thumbnail);
        //滑动按钮颜色
        mCircleButtonColor = typedArray.getColor(styleable.NumTipSeekBar_circle_button_color, ContextCompat.getColor(context, R.color.white));
        //按钮数值的颜色
        mCircleButtonTextColor = typedArray.getColor(styleable.NumTipSeekBar_circle_button_text_color, ContextCompat.getColor(context, R.color.black));
        //按钮数值size
        mCircleButtonTextSize = typedArray.getDimension(styleable.NumTipSeekBar_circle_button_text_size, 0f);
        //按钮半径
        mCircleButtonRadius = typedArray.getDimensionPixelOffset(styleable.NumTipSeekBar_circle_button_radius, 0);
        //按钮光晕的宽度
        mCircleApertureWidth = typedArray.getDimensionPixelOffset(styleable.NumTipSeekBar_circle_aperture_width, 0);
        //光晕颜色
        mCircleApertureColor = typedArray.getColor(styleable.NumTipSeekBar_circle_aperture_color, ContextCompat.getColor(context, R.color.black));
        //bar的高度
        mProgressHeight = typedArray.getDimensionPixelOffset(styleable.NumTipSeekBar_progress_height, 0);
        //bar的进度条
        mProgressColor = typedArray.getColor(styleable.NumTipSeekBar_progress_color, ContextCompat.getColor(context, R.color.white));
        //滑动到哪个位置停留
        mSelectProgress = typedArray.getInt(styleable.NumTipSeekBar_select_progress, 0);
        //开始的位置
        mStartProgress = typedArray.getInt(styleable.NumTipSeekBar_start_progress, 0);
        //最大进度
        mMaxProgress = typedArray.getInt(styleable.NumTipSeekBar_max_progress, DEFAULT_MAX_VALUE);
        //是否显示按钮上的数值
        mIsShowButtonText = typedArray.getBoolean(styleable.NumTipSeekBar_circle_button_text, false);
        //是否显示滑动按钮
        mIsShowButton = typedArray.getBoolean(styleable.NumTipSeekBar_circle_button, false);
        //是否设置圆角
        mIsRound = typedArray.getBoolean(styleable.NumTipSeekBar_is_round, false);
        //边框的大小
        mBorderSize = typedArray.getDimensionPixelOffset(styleable.NumTipSeekBar_border_size, 0);
        //边框颜色
        mBorderColor = typedArray.getColor(styleable.NumTipSeekBar_border_color, ContextCompat.getColor(context, R.color.white));

        barPaddingLeft = typedArray.getDimensionPixelOffset(styleable.NumTipSeekBar_bar_padding_left,0);
        barPaddingRight = typedArray.getDimensionPixelOffset(styleable.NumTipSeekBar_bar_padding_right,0);
        // Side icons are converted to bitmaps once, and onDraw draws them at their own size
        // without scaling.
        Drawable drawableLeft = typedArray.getDrawable(styleable.NumTipSeekBar_bar_left);
        Drawable drawableRight = typedArray.getDrawable(styleable.NumTipSeekBar_bar_right);
        if(drawableLeft != null){
            barLeftBitmap = drawableToBitmap(drawableLeft);
        }
        if(drawableRight != null){
            barRightBitmap = drawableToBitmap(drawableRight);
        }

        // When present, this bitmap takes the place of the drawn circle in onDraw, while the halo
        // circle is still drawn beneath it.
        if(circleDrawable != null){
            mCircleButtonThumb = drawableToBitmap(circleDrawable);
        }

        // initView builds its paints from the colours and sizes read above, so it has to run after
        // them.
        initView();

        typedArray.recycle();
    }

    /**
     * 根据控件的宽高计算各矩形坐标
     */
    private void initValues(int widthSize, int heightSize) {
        //实际可以展示的视图宽高
        mViewWidth = (int) (widthSize - mBorderSize * 2);
        // The content area is the view size minus the border on every side; for example, 300×40
        // with border 2 leaves 296×36 starting at (2,2).
        mViewHeight = (int) (heightSize - mBorderSize * 2);
        int tmpWidth = (int) mBorderSize;
        int tmpHeight = (int) mBorderSize;
        // The clamp writes back to the field, so a track taller than the content stays shrunk for
        // later draws, for onMeasure and for getTickBarHeight.
        if (mTickBarHeight > mViewHeight) mTickBarHeight = mViewHeight;
        //中间黑线的矩形坐标
        mTickBarRecf.set(tmpWidth, tmpHeight + (mViewHeight - mTickBarHeight) / 2f, tmpWidth + mViewWidth, tmpHeight + mViewHeight / 2 + mTickBarHeight / 2f);
        //外部矩形边框
        mBorderRecf.set(mTickBarRecf.left - mBorderSize, mTickBarRecf.top - mBorderSize, mTickBarRecf.right + mBorderSize, mTickBarRecf.bottom + mBorderSize);
        // The fraction of the range that is covered. For example, start 0, max 10 and select 5
        // give 0.5, and with width 296 and border 2 the thumb centre lands at 296×0.5+2 = 150.
        float v = (mSelectProgress - mStartProgress) / (float) (mMaxProgress - mStartProgress);
        //滑动按钮的位置
        mCirclePotionX =  mViewWidth * v + tmpWidth;
        //设置左边  进度条的宽度
        if (mProgressHeight > mViewHeight) mProgressHeight = mViewHeight;
        // The progress rectangle runs from the content's left edge to the thumb centre and is
        // centred vertically like the track.
        mProgressRecf.set(tmpWidth, tmpHeight + (mViewHeight - mProgressHeight) / 2f, mCirclePotionX, tmpHeight + mViewHeight / 2 + mProgressHeight / 2f);
        //圆形按钮
        if (mCircleButtonRadius > mViewHeight / 2) mCircleButtonRadius = mViewHeight / 2;
        // The radius is capped at half the content height and written back to the field. The
        // circle's box is centred on the thumb x and the content mid-line, and the value text is
        // positioned from this box.
        mCircleRecf.set(mCirclePotionX - mCircleButtonRadius, tmpHeight + (mViewHeight / 2 - mCircleButtonRadius), mCirclePotionX + mCircleButtonRadius, tmpHeight + (mViewHeight / 2 + mCircleButtonRadius));
        //圆形按钮光晕的边框
        mCircleApertureRectF.set(mCircleRecf.left - mCircleApertureWidth, mCircleRecf.top - mCircleApertureWidth, mCircleRecf.right + mCircleApertureWidth, mCircleRecf.bottom + mCircleApertureWidth);
    }

    /**
     * Creates every paint and the five rectangles once, so that onDraw only resets the rectangles
     * with set() on each frame.
     */
    private void initView() {
        //画笔初始化
        mBorderPaint = new Paint();
        // The border is a filled rectangle one border width larger than the track on each side and
        // drawn behind it, so only a rim of it shows.
        mBorderPaint.setStrokeWidth(mBorderSize);
        mBorderPaint.setColor(mBorderColor);
        mBorderPaint.setStyle(Paint.Style.FILL);
        mBorderPaint.setAntiAlias(true);

        mProgressPaint = new Paint();
        mProgressPaint.setColor(mProgressColor);
        mProgressPaint.setStyle(Paint.Style.FILL);
        mProgressPaint.setAntiAlias(true);

        mCircleButtonPaint = new Paint();
        mCircleButtonPaint.setColor(mCircleButtonColor);
        mCircleButtonPaint.setStyle(Paint.Style.FILL);
        mCircleButtonPaint.setAntiAlias(true);
        //设置按钮光晕的画笔
        mCircleAperturePaint = new Paint();
        mCircleAperturePaint.setColor(mCircleApertureColor);
        mCircleAperturePaint.setStyle(Paint.Style.FILL);
        mCircleAperturePaint.setAntiAlias(true);

        mCircleButtonTextPaint = new Paint();
        // Centre alignment lets onDraw pass the circle's centre x directly as the text position.
        mCircleButtonTextPaint.setTextAlign(Paint.Align.CENTER);
        mCircleButtonTextPaint.setColor(mCircleButtonTextColor);
        mCircleButtonTextPaint.setStyle(Paint.Style.FILL);
        mCircleButtonTextPaint.setTextSize(mCircleButtonTextSize);
        mCircleButtonTextPaint.setAntiAlias(true);

        mTickBarPaint = new Paint();
        mTickBarPaint.setColor(mTickBarColor);
        mTickBarPaint.setStyle(Paint.Style.FILL);
        mTickBarPaint.setAntiAlias(true);

        mTickBarRecf = new RectF();
        mProgressRecf = new RectF();
        mCircleRecf = new RectF();
        mBorderRecf = new RectF();
        mCircleApertureRectF = new RectF();

        // Sets the halo flag from the width, which the TypedArray already gave in pixels.
        mIsShowCircleAperture = mCircleApertureWidth > 0;
    }

    /**
     * Converts a touch x to the nearest whole progress by scaling the offset from the left border
     * edge across the content width into the range. For example, with border 2, width 296, range
     * 0–10 and a touch at 164: 162/296×10 ≈ 5.47, which rounds to 5.
     */
    private void judgePosition(float touchX) {
        int progress = mSelectProgress;
        float start = mBorderSize;
        if (touchX >= start) {
            float sum = touchX - start;
            double v = mStartProgress + sum / mViewWidth * (mMaxProgress - mStartProgress);
            // Rounding is half up, so 4.5 becomes 5. Touches past the right edge are capped at max
            // here, and setSelectProgress clamps the value again.
            int touchProgress = new BigDecimal(v).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
            if (touchProgress > mMaxProgress) {
                touchProgress = mMaxProgress;
            }
            progress = touchProgress;
        } else if (touchX < start) {
            // A touch left of the start edge selects the start progress.
            progress = mStartProgress;
        }

        // The value and the redraw change only when the rounded value differs. fromUser false
        // keeps dragging from notifying the listener; onTouchEvent reports on ACTION_UP instead.
        if (progress != mSelectProgress) {
            setSelectProgress(progress, false);
        }
    }

    //drawable 转 bitmap
    public Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable hands back its own bitmap. Any other drawable is rendered once at its
        // intrinsic size into a new ARGB_8888 bitmap, so it must report a positive width and
        // height.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public Bitmap getBarLeftBitmap() {
        return barLeftBitmap;
    }


    public Bitmap getBarRightBitmap() {
        return barRightBitmap;
    }



    public int getCircleButtonColor() {
        return mCircleButtonColor;
    }

    /**
     * Reflects any cap that initValues applied during the last draw, not only the value that was
     * set.
     */
    public float getCircleButtonRadius() {
        return mCircleButtonRadius;
    }

    public int getCircleButtonTextColor() {
        return mCircleButtonTextColor;
    }

    public float getCircleButtonTextSize() {
        return mCircleButtonTextSize;
    }

    public int getMaxProgress() {
        return mMaxProgress;
    }

    public int getProgressColor() {
        return mProgressColor;
    }

    /**
     * Like the radius, this may have been lowered by initValues to the content height.
     */
    public float getProgressHeight() {
        return mProgressHeight;
    }

    public int getSelectProgress() {
        return mSelectProgress;
    }

    public int getStartProgress() {
        return mStartProgress;
    }

    public int getTickBarColor() {
        return mTickBarColor;
    }

    public float getTickBarHeight() {
        return mTickBarHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Geometry is rebuilt from the size saved in onSizeChanged on every draw, so setters for
        // heights, radius, start and max take effect at the next redraw without a layout pass.
        super.onDraw(canvas);
        //初始化控件的宽高，以及矩形坐标
        initValues(mWidth, mHeight);

        // In rounded mode the border radius adds the border width to half the track height, which
        // keeps its curve concentric with the track.
        if (mIsRound) {
            if (mBorderSize > 0) {
                canvas.drawRoundRect(mBorderRecf, mTickBarHeight / 2f + mBorderSize, mTickBarHeight / 2f + mBorderSize, mBorderPaint);
            }

            //画中间的黑线
            canvas.drawRoundRect(mTickBarRecf, mTickBarHeight / 2f, mTickBarHeight / 2f, mTickBarPaint);

            // Nothing is filled at the start value, where the progress rectangle would have no
            // width.
            if (mSelectProgress > mStartProgress) {
                // Clips the fill to the track's rounded shape. A full rounded track is drawn into
                // a layer limited to the progress rectangle, and SRC_ATOP then paints the
                // rectangle only where that shape already has pixels. The result has a rounded
                // left end and a flat edge at the thumb.
                int save = canvas.saveLayer(mProgressRecf, mProgressPaint, Canvas.ALL_SAVE_FLAG);
                canvas.drawRoundRect(mTickBarRecf, mProgressHeight / 2f, mProgressHeight / 2f, mProgressPaint);
                mProgressPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
                canvas.drawRect(mProgressRecf, mProgressPaint);
                // The xfermode is cleared before the restore so that the same paint draws normally
                // on the next frame; restoreToCount composites the layer onto the canvas.
                mProgressPaint.setXfermode(null);
                canvas.restoreToCount(save);
            }
        } else {
            // Square mode draws the same three layers as plain rectangles, from back to front.
            if (mBorderSize > 0) {
                canvas.drawRect(mBorderRecf, mBorderPaint);
            }

            //画中间的黑线
            canvas.drawRect(mTickBarRecf, mTickBarPaint);

            if (mSelectProgress > mStartProgress) {
                //进度条
                canvas.drawRect(mProgressRecf, mProgressPaint);
            }
        }

        //画左图标
        if (barLeftBitmap != null) {
            // Icons sit 10dp in from each outer edge, without regard to the border or the bar
            // padding fields, and are centred on the full view height.
            canvas.drawBitmap(barLeftBitmap,SizeUtils.dp2px(10), ( mHeight - barLeftBitmap.getHeight()+0.5f)/2 , null);
        }

        //画右图标
        if (barRightBitmap != null) {
            canvas.drawBitmap(barRightBitmap, mWidth - barRightBitmap.getWidth() - SizeUtils.dp2px(10), ( mHeight - barRightBitmap.getHeight()+0.5f)/2, null);
        }

        if (mIsShowButton) {
            if (mIsShowCircleAperture) {
                // The halo is a larger circle drawn first, so the thumb covers all of it except a
                // ring of halo width.
                canvas.drawCircle(mCirclePotionX, mHeight / 2, mCircleButtonRadius + mCircleApertureWidth, mCircleAperturePaint);
                Log.i(TAG, "onDraw: 显示圆形按钮光晕效果");
            }
            // 显示滑动按钮
            if (mCircleButtonThumb != null) {
                // A thumb bitmap is drawn at its own size, centred on the thumb x; the radius then
                // shapes only the halo and the text box.
                canvas.drawBitmap(mCircleButtonThumb, mCirclePotionX - mCircleButtonThumb.getWidth() / 2f, ( mHeight - mCircleButtonThumb.getHeight()+0.5f)/2, null);
            } else {
                canvas.drawCircle(mCirclePotionX, mHeight / 2, mCircleButtonRadius, mCircleButtonPaint);
            }
        }

        // The text is drawn even when the thumb is hidden, so the number can appear on its own.
        if (mIsShowButtonText) {
            //将文字绘制在中央需要根据字体的高度得出
            Paint.FontMetricsInt fontMetrics = mCircleButtonTextPaint.getFontMetricsInt();
            //需要通过字体的高度相减
            int baseLine = (int) ((mCircleRecf.bottom + mCircleRecf.top - fontMetrics.bottom - fontMetrics.top) / 2f);
            // For example, a box from 10 to 50 with font top −20 and bottom 5 gives a baseline of
            // (60−5+20)/2 = 37 (rounded down from 37.5).
            canvas.drawText(String.valueOf(mSelectProgress), mCircleRecf.centerX(), baseLine, mCircleButtonTextPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The result of super is replaced by setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With a default width of 0, wrap_content gives twice the border width, and UNSPECIFIED
        // gives 0.
        int defaultWidth = 0;
        int width = getMySize(widthMeasureSpec, defaultWidth);
        //控件的显示高度 ，按钮的高度，和按钮的边框，以及画笔默认的高度
        float defaultHeight = mTickBarHeight;
        // The default height is the largest of the track, the thumb diameter plus the halo on both
        // sides, and the progress height. For example, track 8, radius 12 and halo 4 give 32.
        if (mCircleApertureWidth > 0) {
            if (defaultHeight < mCircleButtonRadius * 2 + mCircleApertureWidth * 2) {
                defaultHeight = mCircleButtonRadius * 2 + mCircleApertureWidth * 2;
                Log.i(TAG, "onMeasure: defaultHeight 1 :" + defaultHeight);
            }
        } else {
            if (defaultHeight < mCircleButtonRadius * 2) {
                defaultHeight = mCircleButtonRadius * 2;
                Log.i(TAG, "onMeasure: defaultHeight 2 :" + defaultHeight);
            }
        }
        if (defaultHeight < mProgressHeight) {
            defaultHeight = mProgressHeight;
            Log.i(TAG, "onMeasure: defaultHeight 3 :" + defaultHeight);
        }

        int height = getMySize(heightMeasureSpec, (int) defaultHeight);
        Log.i(TAG, "onMeasure: width:" + width + "  height:" + height);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Nothing is computed here; the stored size feeds initValues on every draw.
        mWidth = w;
        mHeight = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false, leaving the event unconsumed.
        if (!isEnabled())
            return false;
        //请求父布局不要拦截滑动
        getParent().requestDisallowInterceptTouchEvent(true);
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                judgePosition(x);
                return true;
            // On release the listener receives the current value whether or not the drag changed
            // it.
            case MotionEvent.ACTION_UP:
                if (mOnProgressChangeListener != null) {
                    mOnProgressChangeListener.onChange(mSelectProgress);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                judgePosition(x);
                return true;
        }
        // Cancel and any other action fall through to View's own handling.
        return super.onTouchEvent(event);
    }

    public void setBarLeftBitmap(Bitmap bitmap) {
        barLeftBitmap = bitmap;
    }

    public void setBarRightBitmap(Bitmap bitmap) {
        barRightBitmap = bitmap;
    }



    /**
     * Colour setters update their paint at once but do not invalidate, so the change appears on
     * the next redraw.
     */
    public void setCircleApertureColor(int mCircleApertureColor) {
        this.mCircleApertureColor = mCircleApertureColor;
        mCircleAperturePaint.setColor(this.mCircleApertureColor);
    }

    /**
     * Unlike the attribute, this takes dp and converts it. The halo flag follows the sign of the
     * dp argument, and nothing is redrawn or remeasured.
     */
    public void setCircleApertureWidth(int mCircleApertureWidth) {
        this.mCircleApertureWidth = getDpValue(mCircleApertureWidth);
        if (mCircleApertureWidth > 0) {
            mIsShowCircleAperture = true;
        } else {
            mIsShowCircleAperture = false;
        }
    }

    public void setCircleButtonColor(int mCircleButtonColor) {
        this.mCircleButtonColor = mCircleButtonColor;
        mCircleButtonPaint.setColor(this.mCircleButtonColor);
    }

    /**
     * Takes pixels and is used from the next draw; the measured height is not recomputed, because
     * no layout is requested.
     */
    public void setCircleButtonRadius(float mCircleButtonRadius) {
        this.mCircleButtonRadius = mCircleButtonRadius;
    }

    public void setCircleButtonTextColor(int mCircleButtonTextColor) {
        this.mCircleButtonTextColor = mCircleButtonTextColor;
        mCircleButtonTextPaint.setColor(this.mCircleButtonTextColor);
    }

    public void setCircleButtonTextSize(float mCircleButtonTextSize) {
        this.mCircleButtonTextSize = mCircleButtonTextSize;
        mCircleButtonTextPaint.setTextSize(mCircleButtonTextSize);
    }


    /**
     * Neither re-clamps the current progress nor redraws; the next draw places the thumb by the
     * new ratio.
     */
    public void setMaxProgress(int mMaxProgress) {
        this.mMaxProgress = mMaxProgress;
    }

    public void setOnProgressChangeListener(OnProgressChangeListener onProgressChangeListener) {
        this.mOnProgressChangeListener = onProgressChangeListener;
    }

    /**
     * setProgress never notifies the listener, whereas setSelectProgress(int) does.
     */
    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    public void setProgress(int select, boolean fromUser) {
        setSelectProgress(select, fromUser);
    }

    public void setProgressColor(int mProgressColor) {
        this.mProgressColor = mProgressColor;
        mProgressPaint.setColor(this.mProgressColor);
    }

    public void setProgressHeight(float mProgressHeight) {
        this.mProgressHeight = mProgressHeight;
    }

    public void setSelectProgress(int mSelectProgress) {
        setSelectProgress(mSelectProgress, true);
    }

    /**
     * Clamps first, then notifies with the clamped value if fromUser is set, and in every case
     * schedules a redraw.
     */
    public void setSelectProgress(int mSelectProgress, boolean fromUser) {
        this.getSelectProgressValue(mSelectProgress);
        Log.i(TAG, "mSelectProgress: " + this.mSelectProgress + "  mMaxProgress: " + this.mMaxProgress);
        if (mOnProgressChangeListener != null && fromUser) {
            mOnProgressChangeListener.onChange(this.mSelectProgress);
        }
        invalidate();
    }

    /**
     * The current progress is not re-clamped against the new start until the next
     * setSelectProgress.
     */
    public void setStartProgress(int mStartProgress) {
        this.mStartProgress = mStartProgress;
    }

    public void setTickBarColor(int mTickBarColor) {
        this.mTickBarColor = mTickBarColor;
        mTickBarPaint.setColor(this.mTickBarColor);
    }

    /**
     * Pixels; a value taller than the content is clamped at the next draw.
     */
    public void setTickBarHeight(float mTickBarHeight) {
        this.mTickBarHeight = mTickBarHeight;
    }

    /**
     * Receives the clamped progress on touch release, and from setSelectProgress calls whose
     * fromUser is true.
     */
    public interface OnProgressChangeListener {
        //progress 当前值
        void onChange(int progress);
    }
}
