/*
 * Hosts a search screen: a text field with cancel and clear buttons above a frame that a
 * BaseSearch subclass inflates into. Each edit of the field calls the search's repeatSearch with
 * TYPE_REPEAT, and the keyboard's done or Enter key calls it with TYPE_ENTER. A static reference
 * to the live instance lets list rows start an Enter search through searchEnter without holding
 * the activity. The search object is built in initData, before the listeners that call into it are
 * attached.
 */
package com.miretia.xiaoer_public.function_package.search.typesearch;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;
import com.miretia.xiaoer_public.price.MyTextWatcher;

public class SearchBaseActivity extends SupperFragmentActivity implements View.OnClickListener {

    /**
     * Set in initData. It is cleared in onDestroy only when it still points to the destroyed
     * instance, so a newer screen's reference survives when an older one is destroyed.
     */
    private static SearchBaseActivity searchActivity;
    public static final int VIDEO_GUIDE = 1000;
    public static final String SEARCH_TYPE = "searchType";

    private BaseSearch search;

    /**
     * Puts keyword into the field and runs it as an Enter search. Returns without effect when no
     * screen is live, the keyword is empty, or no search was built for the screen's type.
     */
    public static void searchEnter(String keyword) {
        if (searchActivity == null || TextUtils.isEmpty(keyword) || searchActivity.search == null) {
            return;
        }
        // suppress the instant search fired by setText below
        VideoGuideSearch.noSearch = BaseSearch.TYPE_REPEAT;
        // setText calls the text watcher at once, before the next line runs, so the flag set above
        // is already in place when the watcher's TYPE_REPEAT call arrives.
        searchActivity.searchEdit.setText(keyword);
        searchActivity.search.repeatSearch(keyword, BaseSearch.TYPE_ENTER);
    }

    private EditText searchEdit;
    private TextView cancel;
    private ImageView cleanText;
    private RelativeLayout topLayout;
    private FrameLayout baseFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSupperTitleView();
        setContentView(R.layout.activity_base_search);
        initView();
        initData();
        getData();
    }

    private void getData() {
    }


    private void initView() {
        topLayout = findViewById(R.id.top_title_layout);
        cancel = findViewById(R.id.act_cancel);
        cleanText = findViewById(R.id.search_house_clean_all);
        searchEdit = findViewById(R.id.act_input_house_name);
        baseFrame = findViewById(R.id.search_base_frame);
    }

    private void initData() {
        searchActivity = this;
        // A missing extra defaults to VIDEO_GUIDE, the only type for which a search object is
        // built here.
        searchType = getIntent().getIntExtra(SEARCH_TYPE, VIDEO_GUIDE);
        if (searchType == VIDEO_GUIDE) {
            searchEdit.setHint("请输入视频名称进行搜索");
            search = new VideoGuideSearch(this, baseFrame);
            search.initSearch();
        }
        initListener();
    }

    /**
     * 监听
     */
    private void initListener() {
        searchEdit.setOnEditorActionListener(actionListener);
        searchEdit.addTextChangedListener(new Watcher(searchEdit));
        cleanText.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        topLayout.setBackgroundColor(0xfff5f5f5);
    }

    @Override
    protected void onDestroy() {
        if (searchActivity == this) {
            searchActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_cancel:
                hideInput();
                finish();
                break;

            case R.id.search_house_clean_all:
                // Emptying the field fires the watcher, which sends an empty keyword, and
                // VideoGuideSearch then shows the history list again.
                searchEdit.setText("");
                break;

            default:
                break;
        }
    }


    TextView.OnEditorActionListener actionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Accepts either the IME done action or a hardware Enter press. Checking ACTION_DOWN
            // keeps one key press from being handled on both its down and its up event.
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                hideInput();
                search.repeatSearch(searchEdit.getText().toString().trim(), BaseSearch.TYPE_ENTER);
                return true;
            }
            return false;
        }
    };

    private class Watcher extends MyTextWatcher {
        public Watcher(TextView mTextView) {
            super(mTextView);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            String txt = s.toString().trim();

            // The clear button is visible only while the trimmed text is non-empty.
            if (TextUtils.isEmpty(txt)) {
                cleanText.setVisibility(View.GONE);
            } else {
                cleanText.setVisibility(View.VISIBLE);
            }
            // Runs on every change, including changes made by setText, so programmatic edits also
            // send suggestion searches.
            search.repeatSearch(mTextView.getText().toString().trim(), BaseSearch.TYPE_REPEAT);
        }
    }

    private int searchType;

}
