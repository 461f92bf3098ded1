/*
 * Provides a base for fragments that fill TextViews from a map of API values. startView stores the
 * map, lets the subclass register its TextViews by resource id in viewMap, then calls
 * generateView, which is expected to use the bindText helpers. Missing or empty values are shown
 * as the none_data string. mJsonMap stays null until startView runs, so any helper called earlier
 * throws NullPointerException.
 */
package com.miretia.xiaoer_public.component;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.miretia.dalvinia_public.R;

import java.math.BigDecimal;
import java.util.Map;

public abstract class BaseInfoFragment extends Fragment {

    protected Map<String, Object> mJsonMap;

    /**
     * Keyed by the same resId the bind helpers receive. An unregistered id makes get return null,
     * and the setText call on it throws.
     */
    protected SparseArray<TextView> viewMap;

    public BaseInfoFragment() {
        viewMap = new SparseArray<>();
    }

    public void startView(Map<String, Object> map) {

        mJsonMap = map;
        // viewMap is not cleared first, so a second startView simply re-puts the same ids.
        prepareViewMap(viewMap);
        generateView();
    }

    protected abstract void prepareViewMap(SparseArray<TextView> viewMap);

    protected abstract void generateView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("BaseActivity", getClass().getSimpleName());
    }

    protected void bindTextWithKey(int resId, String apiKey) {

        String value = getStringFromMap(apiKey);

        if (value == null || value.length() == 0) {
            bindTextWithContent(resId, getString(R.string.none_data));
        } else {
            bindTextWithContent(resId, value);
        }
    }

    /**
     * Passes one format argument per key, so a format like "%1$s-%2$s" with values "3" and "2"
     * gives "3-2". Missing keys enter as "" rather than none_data.
     */
    protected void bindTextWithKey(int resId, int contentResId, String... apiKeys) {

        String[] str = new String[apiKeys.length];
        for (int i = 0; i < apiKeys.length; i++) {
            String value = getStringFromMap(apiKeys[i]);
            str[i] = value;
        }
        bindTextWithContent(resId, getResources().getString(contentResId, (Object[]) str));
    }

    /**
     * Each value is followed by a space, so "A" and "B" give "A B ". With at least one key the
     * text is never empty and none_data is not shown.
     */
    protected void bindTextWithKey(int resId, String... apiKey) {
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < apiKey.length; i++) {
            str.append(getStringFromMap(apiKey[i]));
            str.append(' ');
        }
        bindTextWithContent(resId, str.toString());
    }

    protected void bindTextWithContent(int resId, CharSequence content) {
        if ((content == null) || TextUtils.isEmpty(content)) {
            viewMap.get(resId).setText(getActivity().getString(R.string.none_data));
        } else {

            viewMap.get(resId).setText(content);
        }
    }

    /**
     * Returns "" for a missing key and trims non-empty values. A non-String value throws
     * ClassCastException at the cast.
     */
    protected String getStringFromMap(String apiKey) {
        String string = "";
        if (mJsonMap.get(apiKey) != null) {
            string = (String) mJsonMap.get(apiKey);
            if (!TextUtils.isEmpty(string)) {
                string = string.trim();
            }
        }
        return string;
    }

    protected Double getDoubleFromMap(String apiKey) {
        // The ternary promotes both branches to double, so a missing key returns 0.0. A present
        // value must be a Double.
        return mJsonMap.get(apiKey) != null ? (Double) mJsonMap.get(apiKey) : 0;
    }

    /**
     * Dates arrive as Double. toPlainString avoids exponent notation, so 1.5E12 becomes
     * "1500000000000". A value with a fractional part keeps its decimals and makes parseLong throw
     * NumberFormatException.
     */
    protected long getLongDateFromMap(String apiKey) {
        long time = 0;
        if (mJsonMap.get(apiKey) != null) {
            BigDecimal big = new BigDecimal((Double) mJsonMap.get(apiKey));
            String value = big.toPlainString();
            time = Long.parseLong(value);
        }

        return time;
    }
}
