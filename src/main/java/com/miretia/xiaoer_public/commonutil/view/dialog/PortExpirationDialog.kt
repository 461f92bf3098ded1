/*
 * A blocking, centred confirmation dialog whose buttons either open DirectSellingPlatformActivity
 * or start the phone dialler. The dialogType chosen at construction decides which sellingType
 * extra the confirm button sends; the dialog cannot be cancelled by back or outside taps, so one
 * of its two buttons must be used to leave it.
 */
package com.miretia.xiaoer_public.commonutil.view.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup

import androidx.core.net.toUri

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.AuthorizedLoginDialogBinding
import com.miretia.xiaoer_public.house.activity.DirectSellingPlatformActivity

class PortExpirationDialog(context: Context, private val dialogType: Int) :
    Dialog(context, R.style.FramelessDialog) {

    /**
     * Inflated from the Dialog's own layoutInflater, which is available once the superclass
     * constructor has run.
     */
    private val vb = AuthorizedLoginDialogBinding.inflate(layoutInflater)


    init {
        setContentView(vb.root)
        // 设置点击外部不可取消
        setCanceledOnTouchOutside(false)
        // With both cancel paths off, only the two button handlers below call dismiss.
        setCancelable(false)
        // 设置窗口宽度和居中
        window?.apply {
            // Full width with wrapping height; the transparent background lets the layout draw its
            // own rounded card.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val layoutParams = this.attributes
            layoutParams.gravity = Gravity.CENTER
            // The attributes are assigned back so the window applies the changed gravity.
            this.attributes = layoutParams
        }


        vb.sure.setOnClickListener {
            dismiss()
            // Types 1 and 2 forward their own value as sellingType; any other value only closes
            // the dialog.
            when(dialogType){
                1 -> {
                    context.startActivity(
                        Intent(
                            context,
                            DirectSellingPlatformActivity::class.java
                        ).putExtra("sellingType", 1)
                    )
                }
                2 -> {
                    context.startActivity(
                        Intent(
                            context,
                            DirectSellingPlatformActivity::class.java
                        ).putExtra("sellingType", 2)
                    )
                }
            }
        }

        vb.cancle.setOnClickListener {
            dismiss()
            // ACTION_DIAL only fills in the number in the dialler and needs no call permission.
            context.startActivity(Intent(Intent.ACTION_DIAL, "tel:400-000-0000".toUri()))
        }



    }
}
