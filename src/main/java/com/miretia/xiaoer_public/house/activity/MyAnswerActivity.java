/*
 * Switches between the user's questions and the user's answers. Each list is its own
 * AnswerListFragment in one container, toggled with show and hide instead of replace. Each tab
 * label and its underline go to the same case in onClick. listFragment records the visible
 * fragment, so that re-tapping the current tab does nothing and the previous fragment can be
 * hidden. onCreate triggers a click on the questions tab to show the first page.
 */
package com.miretia.xiaoer_public.house.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.fragment.AnswerListFragment;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

public class MyAnswerActivity extends SupperFragmentActivity implements View.OnClickListener {

    private TextView myRequest;
    private TextView myAnswer;
    private View lineRequest;
    private View lineAnswer;
    private AnswerListFragment requestListFragment;
    private AnswerListFragment answerListFragment;
    /**
     * Stays null until the first click. After that it always points to one of the two fragments
     * above.
     */
    private AnswerListFragment listFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleText("我的问答");
        setContentView(R.layout.activity_answer_my);

        myRequest = findViewById(R.id.answer_my_request);
        myAnswer = findViewById(R.id.answer_my_answer);
        lineRequest = findViewById(R.id.answer_line_request);
        lineAnswer = findViewById(R.id.answer_line_answer);

        myRequest.setOnClickListener(this);
        myAnswer.setOnClickListener(this);

        // The underline views are clickable too and go to the same branch as their labels.
        lineRequest.setOnClickListener(this);
        lineAnswer.setOnClickListener(this);

        requestListFragment = new AnswerListFragment();
        answerListFragment = new AnswerListFragment();

        // performClick runs onClick for the questions tab, which adds and shows
        // requestListFragment.
        myRequest.performClick();
    }

    @Override
    public void onClick(View v) {
        // Begun before the switch. Tapping the tab that is already visible returns before commit,
        // so nothing changes.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (v.getId()){
            case R.id.answer_my_request://提问的问答
            case R.id.answer_line_request:
                // A repeated tap on the current tab leaves the colours and the fragments as they
                // are.
                if (requestListFragment == listFragment)
                    return;
                myRequest.setTextColor(getResources().getColor(com.netease.nim.demo.R.color.xiaoer_red));
                myAnswer.setTextColor(getResources().getColor(R.color.notice_code_color));

                lineRequest.setBackgroundColor(getResources().getColor(com.netease.nim.demo.R.color.xiaoer_red));
                lineAnswer.setBackgroundColor(getResources().getColor(com.netease.nim.demo.R.color.white));
                // Each fragment is added only once. Later switches only show or hide it, so the
                // fragment instance and its views are kept.
                if (!requestListFragment.isAdded())
                    transaction.add(R.id.answer_framlayout, requestListFragment);

                // startView runs on every switch to this tab, with 1 here and 2 on the answer tab.
                requestListFragment.startView(1);
                // On the first switch there is no previous fragment to hide.
                if (listFragment != null)
                    transaction.show(requestListFragment).hide(listFragment).commit();
                else
                    transaction.show(requestListFragment).commit();
                listFragment = requestListFragment;
                break;
            case R.id.answer_my_answer://回答的问答
            case R.id.answer_line_answer:
                // Mirrors the questions branch with the roles of the two tabs swapped.
                if (answerListFragment == listFragment)
                    return;
                myAnswer.setTextColor(getResources().getColor(com.netease.nim.demo.R.color.xiaoer_red));
                myRequest.setTextColor(getResources().getColor(R.color.notice_code_color));

                lineAnswer.setBackgroundColor(getResources().getColor(com.netease.nim.demo.R.color.xiaoer_red));
                lineRequest.setBackgroundColor(getResources().getColor(com.netease.nim.demo.R.color.white));
                if (!answerListFragment.isAdded())
                    transaction.add(R.id.answer_framlayout, answerListFragment);

                // Called before the transaction that shows the fragment is committed.
                answerListFragment.startView(2);

                if (listFragment != null)
                    transaction.show(answerListFragment).hide(listFragment).commit();
                else
                    transaction.show(answerListFragment).commit();

                // Records the answers list as visible, so the next tap on this tab returns early.
                listFragment = answerListFragment;
                break;

        }
    }
}
