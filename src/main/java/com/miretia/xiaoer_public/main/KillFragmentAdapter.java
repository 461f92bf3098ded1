/*
 * A list adapter over maps that builds one project row per position and caches the built row in a
 * WeakHashMap keyed by position. Instead of using the convertView argument, getView reuses the
 * cached view for that position or inflates a new one. It stores a holder of the row's views as
 * the row's tag, then fills in the title, offer text and picture. The killFragmentHandler and
 * convertView fields hold whichever row was built last.
 */
package com.miretia.xiaoer_public.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.ui.CommonMapListAdapter;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class KillFragmentAdapter extends CommonMapListAdapter {
    /**
     * Entries may be cleared by garbage collection, and the row is then inflated again on the next
     * call.
     */
    private WeakHashMap<Integer, View> contentViewMap =  new WeakHashMap<Integer, View>();
    private KillFragmentHandler killFragmentHandler;
    private Context context;
    private View convertView;
    long betweenTime = 0;

    public KillFragmentAdapter(Context context, List<Map<String, Object>> items){
        super(context,items);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The convertView parameter is ignored and shadowed by the field, so the position cache
        // alone decides reuse.
        this.convertView = contentViewMap.get(position);
        Map map = getItems().get(position);
        if (this.convertView == null){
            killFragmentHandler = new KillFragmentHandler();
            // It inflates with a null root, so the parent's layout params are applied when the
            // list adds the row.
            this.convertView = getInflater().inflate(R.layout.fragment_kill_project_list,null);
            killFragmentHandler.fragment_kill_project_list_img = (RoundImageView) this.convertView.findViewById(R.id.fragment_kill_project_list_img);
            killFragmentHandler.fragment_kill_project_list_title = (TextView) this.convertView.findViewById(R.id.fragment_kill_project_list_title);
            killFragmentHandler.fragment_kill_project_list_content = (TextView) this.convertView.findViewById(R.id.fragment_kill_project_list_content);
            this.convertView.setTag(killFragmentHandler);
        }else {
            killFragmentHandler = (KillFragmentHandler)this.convertView.getTag();
        }
        // The map must contain projectName, faceValue and, when faceValue is not "0", youHui,
        // because toString is called on each. A faceValue of "0" shows the sold-out text instead
        // of the offer.
        killFragmentHandler.fragment_kill_project_list_title.setText(map.get("projectName").toString());
        if("0".equals(map.get("faceValue").toString())){
            killFragmentHandler.fragment_kill_project_list_content.setText("已抢光");
        }else {
            killFragmentHandler.fragment_kill_project_list_content.setText(map.get("youHui").toString());
        }
        DownloadPictureHelper.getInstance().downPic(context,(String) map.get("pic"),killFragmentHandler.fragment_kill_project_list_img);

        // Storing the row after binding lets the next call for this position reuse it.
        contentViewMap.put(position,this.convertView);
        return this.convertView;
    }
    private class KillFragmentHandler{
        public RoundImageView fragment_kill_project_list_img;
        public TextView fragment_kill_project_list_title;
        public TextView fragment_kill_project_list_content;
    }
}
