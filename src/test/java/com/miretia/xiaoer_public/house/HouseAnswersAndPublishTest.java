package com.miretia.xiaoer_public.house;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AppRun;
import com.miretia.xiaoer_public.house.activity.MyAnswerActivity;
import com.miretia.xiaoer_public.house.activity.MyAnswerDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The member's own questions and answers, and an owner's listing sent in (house activities of issue 9). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class HouseAnswersAndPublishTest {

    private static TextView textContaining(View root, String text) {
        if (root instanceof TextView && root.getVisibility() == View.VISIBLE
                && ((TextView) root).getText() != null && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textContaining(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(Activity activity, String text) {
        return AppRun.INSTANCE.idleUntil(15, () -> textContaining(activity.getWindow().getDecorView(), text) != null);
    }

    @Test
    public void aMembersQuestionsAreListedAndOneOpensWithItsAnswers() {
        HouseScreensTest.signIn();
        Activity mine = AppRun.INSTANCE.launch(MyAnswerActivity.class, new Intent(AppRun.INSTANCE.getApp(), MyAnswerActivity.class));
        RecyclerView rows = mine.findViewById(R.id.answer_recycler);
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> rows.getChildCount() > 0));
        assertTrue(shows(mine, "小区周边有哪些学校？"));
        AppRun.INSTANCE.screenshot(mine, "house-my-answers");
        rows.getChildAt(0).performClick();

        Activity detail = AppRun.INSTANCE.follow(mine, 15);
        assertTrue(detail instanceof MyAnswerDetailActivity);
        assertTrue(shows(detail, "【城南·锦绣家园】 小区周边有哪些学校？"));
        assertTrue(shows(detail, "步行十分钟有大学城实验小学"));
        // the other question about the same community
        assertTrue(shows(detail, "小区停车方便吗？"));
        AppRun.INSTANCE.screenshot(detail, "house-my-answer-detail");
    }
}
