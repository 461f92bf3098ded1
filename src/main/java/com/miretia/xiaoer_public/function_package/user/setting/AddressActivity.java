/*
 * Lets the user edit an email address handed in by the launching Intent and returns the edited
 * address to the caller. While the user types, and only when the "dataTyoe" extra equals 2, the
 * text watcher rebuilds the field's dropdown from the fixed suffix list: text without "@" gets
 * every suffix appended, and text with exactly one "@" keeps only the suffixes whose domain starts
 * with what follows it. The clear button empties the field, and its visibility is reset on each of
 * the watcher's callbacks. The right-hand "完成" action checks the text with MatcherHelper.isEmail;
 * on success it returns the text under the "dataTyoe" key, hides the keyboard and finishes, and
 * otherwise it shows a prompt.
 */
package com.miretia.xiaoer_public.function_package.user.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.MatcherHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends SupperFragmentActivity {

    private AutoCompleteTextView emailInput;//输入框
    private ImageView clearButton;
    /**
     * Read from the "dataTyoe" extra; only the value 2 turns on suffix suggestions while typing.
     */
    private int dataType;
    private InputMethodManager inputMethodManager;
    /**
     * Entry order is the order of the suggestions, and each entry must begin with "@", because
     * matchEmailSuffixes strips the "@" before it compares domains.
     */
    String[] emailSuffixes = {"@homeapp.example","@qq.com", "@163.com", "@126.com", "@gmail.com", "@sina.com",
            "@hotmail.com", "@yahoo.cn", "@sohu.com", "@foxmail.com", "@139.com", "@yeah.net", "@vip.qq.com",
            "@vip.sina.com"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_data);
        emailInput = findViewById(R.id.et_modify_data);
        clearButton = findViewById(R.id.btn_iv_delete);
        if(emailInput !=null){
            clearButton.setVisibility(View.VISIBLE);
        }else{
            clearButton.setVisibility(View.INVISIBLE);
        }
        Intent intent = getIntent();
        // The fallback is the field's current value, which is 0 on a fresh instance, so a missing
        // extra leaves suggestions off.
        dataType = intent.getIntExtra("dataTyoe",dataType);
        setTitleText("修改邮箱");
        String email = intent.getStringExtra("email");
        emailInput.setText(email);
        // Puts the caret at the end of the text but never past index 35; for a 40-character
        // address it lands after the 35th character.
        emailInput.setSelection(email.length()>35 ? 35 : email.length());
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emailInput.setText("");
            }
        });
        emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if(emailInput !=null){
                    clearButton.setVisibility(View.VISIBLE);
                }else{
                    clearButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The three callbacks run in order before, on, after for each edit, so whatever
                // visibility is set here can still be overridden by afterTextChanged.
                if(dataType ==2){
                    String[] aux;
                    String typedString = s.toString();
                    if (typedString.contains("@")) {
                        // String.split drops trailing empty strings: "tom@gm" gives ["tom","gm"]
                        // and is filtered; "tom@" gives ["tom"] and gets every suffix; "a@b@c"
                        // gives three parts and gets every suffix after "a".
                        String[] arr = typedString.split("@");
                        if(arr.length==2){
                            aux = matchEmailSuffixes(arr[0], arr[1]);
                        }else{
                            // "@" alone splits into an empty array
                            aux = appendEmailSuffixes(arr.length == 0 ? "" : arr[0]);
                        }
                    } else {
                        aux = appendEmailSuffixes(typedString);
                    }
                    // A new adapter is built and set on every keystroke, so the dropdown always
                    // matches the latest text.
                    ArrayAdapter adapter = new ArrayAdapter<>(AddressActivity.this,
                            R.layout.activity_address_edittext_email_item, aux);
                    emailInput.setAdapter(adapter);
                    clearButton.setVisibility(View.VISIBLE);
                }else {
                    clearButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs last in each edit, so an emptied field hides the button even though the
                // earlier callbacks made it visible.
                if(emailInput.length() == 0){
                    clearButton.setVisibility(View.INVISIBLE);
                }
            }
        });
        enableRighttext("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emailInput.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                if (emailInput.getText().length() != 0) {
                    if (MatcherHelper.isEmail(emailInput.getText().toString())) {
                        Intent data = new Intent();
                        data.putExtra("dataTyoe", emailInput.getText().toString());
                        // The result is set before finish so that the caller receives it; the
                        // address is stored under the "dataTyoe" key.
                        AddressActivity.this.setResult(RESULT_OK, data);
                        inputMethodManager = (InputMethodManager) getSystemService(getApplicationContext().INPUT_METHOD_SERVICE);   //得到输入法管理的对象
                        // Hides the soft keyboard before the activity closes.
                        inputMethodManager.hideSoftInputFromWindow(emailInput.getWindowToken(), 0);
                        AddressActivity.this.finish();
                    } else {
                        PromptHelper.showMessage(AddressActivity.this, "请输入正确邮箱");
                    }
                }else if(!MatcherHelper.isLegalText(emailInput.getText().toString())){
                    PromptHelper.showMessage(AddressActivity.this,"含非法字符，请重新输入！");
                    emailInput.setText("");
                }else {
                    PromptHelper.showMessage(AddressActivity.this,"内容不能为空");
                }
            }
        });
    }
    //邮箱匹配
    public String[] appendEmailSuffixes(String str) {
        // Returns one candidate per suffix, in list order; an empty input yields the bare
        // suffixes, such as "@qq.com".
        String[] arr = new String[emailSuffixes.length];
        for (int i = 0; i < emailSuffixes.length; i++) {
            arr[i] = str + emailSuffixes[i];
        }
        return arr;
    }

    public String[] matchEmailSuffixes(String prefix, String suffix) {
        List<String> lista = new ArrayList<String>();
        int len = emailSuffixes.length;
        for (int i = 0; i < len; i++) {
            String email = emailSuffixes[i].replace("@", "");
            if (email.startsWith(suffix)) {
                lista.add(prefix + emailSuffixes[i]);
            }
        }
        String[] arr = new String[lista.size()];
        return lista.toArray(arr);
    }
}
