/*
 * Shows a shared dynamic post as an image card with title, project name and a label, and opens a
 * preview of that post on tap. bindContentView loads the picture, fills the texts from the message
 * attachment and keeps that attachment. onItemClick then reads the post id from it.
 */
package com.netease.nim.demo.session.viewholder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.demo.R;
import com.netease.nim.demo.session.extension.DynamicAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.tool.RoundAngleImageView;

public class MsgViewHolderDynamic extends MsgViewHolderBase {

    public MsgViewHolderDynamic(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    private RoundAngleImageView dynamicImage;
    private TextView dynamicDescText;
    private TextView projectNameText;
    private TextView projectType;
    private DynamicAttachment dynamicAttachment;

    @Override
    public int getContentResId() {
        return R.layout.message_item_dynamic;
    }

    @Override
    public void inflateContentView() {
        dynamicImage = findViewById(R.id.dynamic_image);
        dynamicDescText = findViewById(R.id.dynamic_desc_text);
        projectNameText = findViewById(R.id.item_project_name);
        projectType = findViewById(R.id.item_project_type);
        // Corner rounding is set once per inflated view, so it holds for every message later bound
        // to this holder.
        dynamicImage.isAngle(true,false,true,false);
    }

    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }

    @Override
    public void bindContentView() {
        dynamicAttachment = (DynamicAttachment) message.getAttachment();
        // centerCrop fills the view. The same drawable is used while the picture loads and when
        // the load fails.
        RequestOptions options = new RequestOptions().centerCrop().
                placeholder(R.drawable.act_dalvinia_img).error(R.drawable.act_dalvinia_img);
        Glide.with(dynamicImage.getContext()).asBitmap()
                .load(dynamicAttachment.getPic())
                .apply(options).into(dynamicImage);

        String desc = dynamicAttachment.getTitle();
        String projectTypes = dynamicAttachment.getLabelValue();
        String projectName = dynamicAttachment.getProjectName();
        // The name row collapses when empty. It is made VISIBLE again otherwise, because a
        // recycled holder may have hidden it for an earlier message.
        if(TextUtils.isEmpty(projectName)){
            projectNameText.setVisibility(View.GONE);
        }else {
            projectNameText.setVisibility(View.VISIBLE);
            projectNameText.setText(projectName);
        }
        projectType.setText(projectTypes);
        dynamicDescText.setText(TextUtils.isEmpty(desc) ? "" : desc);

    }

    @Override
    public void onItemClick() {
        super.onItemClick();
        
        Intent intent = new Intent();
        // The post id comes from the attachment kept at the last bind. The preview screen is
        // opened by action string, not by class.
        intent.putExtra("dynamicId", dynamicAttachment.getId());
        intent.setAction("com.miretia.consultant.DynamicPreviewActivity");
        context.startActivity(intent);
    }
}
