/*
 * Shows a consent screen listing six permissions, each with icon, title and explanation, plus a
 * reminder paragraph whose two bracketed titles at the end are clickable links. Tapping a list row
 * flips that row's selected flag in the shared data table and rebinds the whole list. The agree
 * button returns -1, which is RESULT_OK, after storing "1" through SPUtils under "QX"; the refuse
 * button returns RESULT_CANCELED. Because the back key does nothing, these two buttons are the
 * only controls that close the screen.
 */
package com.miretia.xiaoer_public.commonutil.helper;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

public class PermissionReminderActivity extends SupperFragmentActivity implements View.OnClickListener {

    /**系统权限*/
    public static final int REQUEST_PERMISSION = 0x100;

    /**
     * getData counts span offsets back from the end of this text, so the tail must stay
     * 《示例家园用户服务协议》、《示例家园隐私政策》, exactly 23 characters; rewording either title means changing those
     * offsets too.
     */
    public static final String reminderStr = "上述选项基于您的自主选择，您可以在系统中关闭授权，或进入APP内设置、删除、修改个人信息。\n"+
            "在使用示例家园各项产品和服务前，请您务必仔细阅读并理解本协议政策，再充分理解并同意后开始使用。为更好地保障用户权益，我们将依据最新的监管要求对示例家园的隐私政策进行更新。请您仔细阅读《示例家园用户服务协议》、《示例家园隐私政策》";

    private RecyclerView permissionRL;
    private TextView toApp;
    private TextView refuseText;
    private TextView reminderText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSupperTitleView();
        setContentView(R.layout.activity_reminder_permission);
        permissionRL = findViewById(R.id.permission_list_rl);
        toApp = findViewById(R.id.agree_to_app);
        refuseText = findViewById(R.id.refuse_text);
        reminderText = findViewById(R.id.bottom_reminder_text);

        ((DefaultItemAnimator) permissionRL.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) permissionRL.getItemAnimator()).setSupportsChangeAnimations(false);
        permissionRL.getItemAnimator().setChangeDuration(0);  //解决notifyData 闪烁问题

        toApp.setOnClickListener(this);
        refuseText.setOnClickListener(this);

        getData();
    }

    /**
     * One row per list item: drawable id, title, description and selected flag, read by index and
     * cast in onBindViewHolder, so the column order must be kept. All flags start true, and a tap
     * replaces a flag in place; the array is an instance field, so the choices last only as long
     * as this activity instance.
     */
    private Object[][] data = {
            {R.drawable.page_sq_btn_sj, "读取手机状态信息", "用于判别用户身份，预防恶意程序及安全运营所需",true},
            {R.drawable.page_sq_btn_wj, "本地文件写权限", "如您需要更换头像或者向客服提交图片信息时需要调取相册权限，但我们不会主动读取您的SD卡数据",true},
            {R.drawable.page_sq_btn_pz, "调用摄像头权限", "如您需要修改头像，上传房源图片，我们将使用该权限",true},
            {R.drawable.page_sq_btn_ly, "音频、视频录制权限", "如您在APP中使用语音通信功能与经纪人或客服联系，我们将使用该权限",true},
            {R.drawable.page_sq_btn_dw, "GPS精确定位权限", "如您使用地图找房功能或打开其他位置服务，我们将使用该服务",true},
            {R.drawable.page_sq_btn_dh, "打电话权限", "如您在APP中使用电话通信功能与客户联系，我们将使用该权限",true},
    };

    protected void getData() {
        // The last 23 characters are colored orange. The first 13 of them, the service title in
        // brackets plus the following 、, open the service agreement, and the last 10, the privacy
        // title in brackets, open the privacy policy.
        SpannableString spanStr = new SpannableString(reminderStr);
        spanStr.setSpan(new ForegroundColorSpan(0xFFFF6F28),
                spanStr.length()-23,
                spanStr.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new AgreementClick(AgreementClick.SERVICE), spanStr.length()-23, spanStr.length()-10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置可点击文字
        spanStr.setSpan(new AgreementClick(AgreementClick.PRIVACY), spanStr.length()-10,spanStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        reminderText.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        reminderText.setHighlightColor(0xffffffff);//设置点击高亮色
        reminderText.setText(spanStr);

        permissionRL.setLayoutManager(new LinearLayoutManager(this));
        permissionRL.setAdapter(new PermissionAdapter());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.agree_to_app) {
            setResult(-1);
            SPUtils.put(this,"QX","QX","1");
            finish();
        } else if (id == R.id.refuse_text) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }


    class PermissionAdapter extends RecyclerView.Adapter<PermissionAdapter.PermissionViewHolder>{

        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(PermissionReminderActivity.this).inflate(R.layout.adapter_permission_item, parent, false);
            return new PermissionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, final int position) {
            holder.itemImage.setImageResource((int)data[position][0]);
            holder.permissionName.setText((CharSequence)data[position][1]);
            holder.permissionDesc.setText((CharSequence)data[position][2]);

            // status is captured when the row is bound, so the listener below stores its negation;
            // notifyDataSetChanged then rebinds every row, giving this one a new listener with the
            // updated value. Example: a row bound with true stores false on the first tap and,
            // once rebound, stores true on the next.
            final boolean status = (boolean)data[position][3];
            if(status){
                holder.itemRoot.setBackgroundResource(R.drawable.back_corner2_solidffffff_strokeff6f28);
                holder.statusImage.setImageResource(R.drawable.page_sq_btn_select);
            }else{
                holder.itemRoot.setBackgroundResource(R.drawable.back_corner2_solidffffff_strokeefefef);
                holder.statusImage.setImageResource(R.drawable.page_sq_btn_unselect);
            }

            holder.itemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    data[position][3] = !status;
                    notifyDataSetChanged();
                }
            });
        }


        @Override
        public int getItemCount() {
            return data.length;
        }

        public class PermissionViewHolder extends RecyclerView.ViewHolder{
            private final RelativeLayout itemRoot;
            private final ImageView itemImage;
            private final TextView permissionName;
            private final TextView permissionDesc;
            private final ImageView statusImage;

            public PermissionViewHolder(@NonNull View view) {
                super(view);
                itemRoot = view.findViewById(R.id.permission_item_root);
                itemImage = view.findViewById(R.id.item_image);
                permissionName = view.findViewById(R.id.item_permission_name);
                permissionDesc = view.findViewById(R.id.item_permission_desc);
                statusImage = view.findViewById(R.id.item_permission_status_image);

            }
        }
    }

    /**
     * Leaving this empty means agree and refuse are the only ways the screen finishes itself.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    /**
     * Click target for one agreement title: type is both the page title sent to HtmlShowActivity
     * and the switch for the URL, where SERVICE picks the protocol page and any other value the
     * privacy page.
     */
    class AgreementClick extends ClickableSpan {

        public static final String SERVICE = "示例家园用户服务协议";
        public static final String PRIVACY = "示例家园隐私政策";
        private String type;

        public AgreementClick(String type) {
            this.type = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);//设置没有下划线
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(PermissionReminderActivity.this, HtmlShowActivity.class);
            intent.putExtra("title",type);
            intent.putExtra("jty","1");
            if(SERVICE.equals(type)){
                intent.putExtra("url","https://m.homeportal.example/static/protocol.htm");
            }else {
                intent.putExtra("url","https://m.homeportal.example/static/newMPrivacy.htm");
            }
            intent.putExtra("share", "2");
            startActivity(intent);
        }
    }
}
