/*
 * Spawns a 200 by 200 heart image at a touch point, then moves it upward along a randomized curved
 * path while it fades and scales, and removes it when the animation ends. addLoveView stores the
 * touch-derived origin and layout size in mWidth, mHeight and params. getPointFs reads those
 * fields later, through getAnimatorSet and getBzierAnimator, so they only have meaning after
 * addLoveView has set them. The constructors prepare four drawables and four interpolators once,
 * and each heart picks one of each at random.
 */
package com.miretia.xiaoer_public.function_package.dynamic;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.miretia.dalvinia_public.R;

import java.util.Random;

public class Love extends RelativeLayout {

    /**
     * Both arrays are indexed by nextInt(4), so each must keep exactly four entries, all filled by
     * initView.
     */
    private Drawable []icons = new Drawable[4];
    private Interpolator []interpolators = new Interpolator[4];
    /**
     * mWidth and mHeight hold the touch point shifted by 100 px, which is the top-left corner of a
     * 200 px heart centred on the touch; getPointFs uses them as the start point and as random
     * ranges.
     */
    private int mWidth;
    private int mHeight;
    private RelativeLayout.LayoutParams params;
    private Context context;

    public Love(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public Love(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView(){
        icons[0] = getResources().getDrawable(R.drawable.heart_red);     //从资源中把自定义的icon加载进来
        icons[1] = getResources().getDrawable(R.drawable.heart_red);
        icons[2] = getResources().getDrawable(R.drawable.heart_red);
        icons[3] = getResources().getDrawable(R.drawable.heart_red);
        interpolators[0] = new AccelerateDecelerateInterpolator();    //开始到结束，先加速后减速(中间快两边慢)
        interpolators[1] = new AccelerateInterpolator();
        interpolators[2] = new DecelerateInterpolator();
        interpolators[3] = new LinearInterpolator();

    }


    public void addLoveView(float x, float y) {
        // Clamping keeps mWidth at least 1, so nextInt(mWidth) in getPointFs gets a positive
        // bound; mHeight can still be 0 for y just at or above 100, which halfHeight guards.
        // Example: a touch at (300, 500) gives mWidth 200 and mHeight 400.
        if(y<100)y =101;
        if(x<101)x =101;
        mWidth = (int)(x-100);
        mHeight = (int)(y-100);
        final ImageView iv = new ImageView(context);
        params = new RelativeLayout.LayoutParams(200, 200);
        iv.setLayoutParams(params);
        Random r = new Random();
        int index = r.nextInt(4);//随机选一张图片
        iv.setImageDrawable(icons[index]);
        addView(iv);

        AnimatorSet set = getAnimatorSet(iv);

        set.start();
        // Each listener holds the iv from its own call, so each finished heart removes only
        // itself, and finished hearts do not pile up as children.
        set.addListener(new AnimatorListenerAdapter() {//由于view不会自动消失，这里记得让它消失在里面。
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                removeView(iv);
            }
        });
    }

    private AnimatorSet getAnimatorSet(ImageView view) {
        //透明动画
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(view, "alpha", 0.3f, 1f);
        //缩放动画
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, "scaleX", 0.2f, 1f);
        ObjectAnimator anim3 = ObjectAnimator.ofFloat(view, "scaleY", 0.2f, 1f);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(anim1, anim2, anim3);//把三个动画合在一起
        set.setDuration(2000);//时间因为要配合路径，所以不能太短

        //获取贝塞尔动画
        ValueAnimator anim4 = getBzierAnimator(view);

        AnimatorSet set2 = new AnimatorSet();
        // The inner set runs 2000 ms of fade-in and scale-up alongside the path animator, which
        // also lasts 2000 ms, so all of them finish together.
        set2.playTogether(set, anim4);//再把透明度、缩放和轨迹动画合在一起
        set2.setTarget(view);
        return  set2;
    }


    //贝塞尔动画 传入点的坐标及要操作的值
    private ValueAnimator  getBzierAnimator(final ImageView iv) {
        // Points 0 and 3 become the animator's start and end values, and points 1 and 2 go to
        // BasEvaluator, which turns each fraction into the PointF applied below.
        PointF []pointFs = getPointFs(iv);      //获取四个点的坐标，具体看getPointFs方法
        BasEvaluator basEvaluator = new BasEvaluator(pointFs[1],pointFs[2]);//估值器就传了两个点
        ValueAnimator anim = ValueAnimator.ofObject(basEvaluator, pointFs[0],pointFs[3]);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF p = (PointF) animation.getAnimatedValue();//获得动画每个时间段的坐标
                iv.setX(p.x);                       //给view设置x坐标
                iv.setY(p.y);                       //给view设置y坐标
                // Alpha is also written on every frame from the fraction, going from 1 at the
                // start to 0 at the end.
                iv.setAlpha(1-animation.getAnimatedFraction());//给view设置透明度
            }
        });
        anim.setTarget(iv);
        anim.setDuration(2000);

        Random random = new Random();
        int i = random.nextInt(4);
        // The interpolator reshapes only the timing along the path, not the points it passes
        // through.
        anim.setInterpolator(interpolators[i]);     //从四个插值器中随机选一个
        return  anim;
    }


    private PointF[] getPointFs(ImageView view) {

        PointF []pointFs = new PointF[4];
        // nextInt需要正数范围
        int halfHeight = Math.max(1, mHeight/2);

        pointFs[0] = new PointF();
        pointFs[0].x = mWidth;
        pointFs[0].y = mHeight ;

        pointFs[1] = new PointF();
        pointFs[1].x = new Random().nextInt(mWidth);
        // Example with mHeight 400 and params.height 200: y = 200 + [0, 199] + 200, so it ranges
        // from 400 to 599, at or below the start point's y of 400.
        pointFs[1].y = mHeight/2 + new Random().nextInt(halfHeight)+params.height;//此处要注意不要越界，自己测试


        pointFs[2] = new PointF();
        pointFs[2].x = new Random().nextInt(mWidth);
        // This control point lies in the upper half, y from 0 to mHeight/2 - 1, and every x here
        // falls in 0 to mWidth - 1.
        pointFs[2].y = new Random().nextInt(halfHeight);

        pointFs[3] = new PointF();
        pointFs[3].x = new Random().nextInt(mWidth);
        // The end point is at y = 0, the top edge of this layout, at a random x.
        pointFs[3].y =  0;

        return pointFs;
    }

}
