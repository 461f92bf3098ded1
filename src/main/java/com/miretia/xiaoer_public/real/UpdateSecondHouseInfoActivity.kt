/*
 * Loads an existing sale listing for the house id passed in the intent, fills the edit form and
 * sends an amendment to the server. onCreate calls getData, which fetches the listing and keeps
 * its describe and pics in two fields. Tapping the selling-point row opens
 * ReleaseSellPointActivity with request code 35, and onActivityResult writes the returned text
 * back into sellPoint. Submit builds the request map from the edited price and title plus those
 * two fields.
 */
package com.miretia.xiaoer_public.real

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityUpdateSecondHouseInfoBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.function_package.release.ReleaseSellPointActivity
import com.miretia.xiaoer_public.main.SupperFragmentActivity

class UpdateSecondHouseInfoActivity :
    BaseActivity<ActivityUpdateSecondHouseInfoBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT),
    View.OnClickListener {

    /**
     * Read once on first access. A missing extra gives an empty id, which is then used both for
     * the fetch and for the submit map.
     */
    private val houseId: String by lazy { intent.getStringExtra("houseId") ?: "" }
    /**
     * Both fields start empty and are filled by getData. If submit is tapped before the fetch
     * returns, the amendment carries an empty describe and empty pics.
     */
    private var sellPoint = ""
    private var pics = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("修改房源信息")
        getData()
        vb.tvSumit.setOnClickListener(this)
        vb.rlCore.setOnClickListener(this)
    }

    fun getData() {
        ApiFactory.getInstance()
            .getSaleHouseInfo(getNotNullSessionId(this), houseId)
            .schedule()
            .autoDispose(this)
            .subscribe {
                // Nothing is shown when the response, its data or its content is null, so the form
                // and both fields stay as they were.
                it?.data?.let { its ->
                    its.content?.let { houseInfo ->
                        sellPoint = houseInfo.describe
                        pics = houseInfo.pics
                        vb.tvProjectName.text = houseInfo.subname
                        vb.tvProjectGood.text =
                            houseInfo.room + "室" + houseInfo.hall + "厅" + houseInfo.toilet + "卫 " + houseInfo.buildarea.toDouble() + "㎡"
                        vb.tvPrice.setText(PromptHelper.removeZero(houseInfo.price))
                        vb.etTitle.setText(houseInfo.title)
                        vb.tvCore.text = houseInfo.describe
                        vb.tvReason.text = houseInfo.comment
                        // A null or empty comment hides the reason row.
                        vb.tvReason.visibility = if(houseInfo.comment?.isNotEmpty() == true) View.VISIBLE else View.GONE
                    }
                }
            }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 35 matches the request code passed to startActivityForResult in onClick. A cancelled
        // result or null data keeps the current text.
        if (requestCode == 35 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // A missing extra clears the selling point rather than keeping the old one.
                sellPoint = if (data.getStringExtra("sellPoint") != null) data.getStringExtra("sellPoint") ?: "" else ""
                vb.tvCore.text = sellPoint
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_core -> {
                val intent = Intent(this, ReleaseSellPointActivity::class.java)
                intent.putExtra("type", "hide")
                intent.putExtra("sellPoint", if(sellPoint.isNotEmpty() == true) sellPoint else "")
                startActivityForResult(intent, 35)
            }
            R.id.tv_sumit -> {
                // Price and title are trimmed from the edited fields. describe is the last fetched
                // or returned text, and pics is sent back exactly as the fetch stored it.
                val map = mapOf("sessionId" to getNotNullSessionId(this), "houseId" to houseId, "price" to vb.tvPrice.text.toString().trim(),
                    "title" to vb.etTitle.text.toString().trim(), "describe" to sellPoint, "pics" to pics)
                // The screen closes only when the server accepts the change; a failure keeps the form open.
                RequestHelper.readDataFromUrl(this, map, "https://api.example/apiv1/house/applyAmendmentSaleHouseInfo", object : RequestHelper.RequestCallback {
                    override fun doSuccess(content: Map<String, Any>) = finish()
                    override fun doFail(status: Int) {}
                })
            }
        }
    }

}
