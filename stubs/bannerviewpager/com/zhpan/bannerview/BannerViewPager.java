// Stand-in for BannerViewPager (com.zhpan.bannerview, not served by Maven): a paging banner
// (a ViewPager2) with slider indicators, optional looping and auto-play; auto-play follows the given
// lifecycle (paused with it, stopped when it is destroyed).
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {
    /**
     * Fixed at three seconds in this stub; the library also lets the interval be changed through
     * setInterval.
     */
    private static final long INTERVAL = 3000;

    private final ViewPager2 viewPager;
    /**
     * Always drawn as one row of sliders in this stub, whereas the library also offers other
     * indicator styles, such as circles or dashes, chosen through setIndicatorStyle.
     */
    private final SliderIndicator indicator;
    private BaseBannerAdapter<T> adapter;
    private List<T> data = new ArrayList<>();
    private boolean canLoop = true;
    private boolean autoPlay = true;
    private boolean playing;
    private int indicatorVisibility = VISIBLE;
    private Lifecycle lifecycle;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getItemCount() > 1) {
                int target = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(target >= adapter.getItemCount() ? 0 : target, true);
                postDelayed(this, INTERVAL);
            }
        }
    };

    private final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onResume(LifecycleOwner owner) {
            startLoop();
        }

        @Override
        public void onPause(LifecycleOwner owner) {
            stopLoop();
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            stopLoop();
            owner.getLifecycle().removeObserver(this);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new SliderIndicator(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = dp(10);
        addView(indicator, lp);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (adapter != null) {
                    indicator.setSelected(adapter.getRealPosition(position));
                }
            }
        });
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) {
            stopLoop();
        }
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        if (this.lifecycle != null) {
            this.lifecycle.removeObserver(lifecycleObserver);
        }
        this.lifecycle = lifecycle;
        lifecycle.addObserver(lifecycleObserver);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        indicator.gap = gap;
        indicator.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int width) {
        indicator.sliderWidth = width;
        indicator.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicator.normalColor = normalColor;
        indicator.checkedColor = checkedColor;
        indicator.invalidate();
        return this;
    }

    /** 0 centres the indicator; any other value is a Gravity (START/LEFT or END/RIGHT). */
    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        lp.removeRule(CENTER_HORIZONTAL);
        lp.removeRule(ALIGN_PARENT_START);
        lp.removeRule(ALIGN_PARENT_END);
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.START || horizontal == Gravity.LEFT) {
            lp.addRule(ALIGN_PARENT_START);
            lp.setMarginStart(dp(10));
        } else if (horizontal == Gravity.END || horizontal == Gravity.RIGHT) {
            lp.addRule(ALIGN_PARENT_END);
            lp.setMarginEnd(dp(10));
        } else {
            lp.addRule(CENTER_HORIZONTAL);
        }
        indicator.setLayoutParams(lp);
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        indicator.setVisibility(data.size() > 1 ? visibility : GONE);
        return this;
    }

    public void create() {
        create(data);
    }

    public void create(List<T> list) {
        if (adapter == null) {
            throw new NullPointerException("You must set an adapter for BannerViewPager");
        }
        data = list == null ? new ArrayList<>() : new ArrayList<>(list);
        adapter.setCanLoop(canLoop);
        adapter.setData(data);
        viewPager.setAdapter(adapter);
        indicator.setCount(data.size());
        indicator.setVisibility(data.size() > 1 ? indicatorVisibility : GONE);
        viewPager.setCurrentItem(startPosition(0), false);
        indicator.setSelected(0);
        startLoop();
    }

    public void refreshData(List<T> list) {
        data = list == null ? new ArrayList<>() : new ArrayList<>(list);
        if (adapter != null && viewPager.getAdapter() == adapter) {
            adapter.setData(data);
            indicator.setCount(data.size());
            indicator.setVisibility(data.size() > 1 ? indicatorVisibility : GONE);
            viewPager.setCurrentItem(startPosition(0), false);
            indicator.setSelected(0);
            startLoop();
        }
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || data.isEmpty()) {
            return;
        }
        int real = Math.max(0, Math.min(item, data.size() - 1));
        if (adapter.isLooping()) {
            int current = viewPager.getCurrentItem();
            int base = current - adapter.getRealPosition(current);
            viewPager.setCurrentItem(base + real, smoothScroll);
        } else {
            viewPager.setCurrentItem(real, smoothScroll);
        }
    }

    public int getCurrentItem() {
        return adapter == null ? 0 : adapter.getRealPosition(viewPager.getCurrentItem());
    }

    private int startPosition(int real) {
        if (adapter.isLooping()) {
            int middle = BaseBannerAdapter.LOOP_COUNT / 2;
            return middle - middle % data.size() + real;
        }
        return real;
    }

    private void startLoop() {
        if (autoPlay && !playing && adapter != null && data.size() > 1) {
            playing = true;
            postDelayed(next, INTERVAL);
        }
    }

    private void stopLoop() {
        if (playing) {
            playing = false;
            removeCallbacks(next);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    /** A row of rounded sliders, the selected one in the checked colour. */
    private static final class SliderIndicator extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        int count;
        int selected;
        int sliderWidth;
        int gap;
        int normalColor = Color.parseColor("#8C18171C");
        int checkedColor = Color.parseColor("#8C6C6D72");

        SliderIndicator(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            sliderWidth = (int) (8 * density);
            gap = (int) (8 * density);
        }

        void setCount(int count) {
            this.count = count;
            requestLayout();
        }

        void setSelected(int selected) {
            this.selected = selected;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = count <= 0 ? 0 : count * sliderWidth + (count - 1) * gap;
            int height = Math.max(1, sliderWidth / 2);
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float height = getHeight();
            for (int i = 0; i < count; i++) {
                float left = i * (sliderWidth + gap);
                rect.set(left, 0, left + sliderWidth, height);
                paint.setColor(i == selected ? checkedColor : normalColor);
                canvas.drawRoundRect(rect, height / 2, height / 2, paint);
            }
        }
    }
}
