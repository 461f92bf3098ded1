/*
 * Shows a dialog with one resume-upload button in a transparent, edge-to-edge window. Tapping the
 * button runs the optional callback and then closes the dialog.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button

import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.commonutil.view.dialog.CommonDialog

class ResumeUploadDialog(context: Context) : CommonDialog(context) {
    
    private lateinit var btn_resume_upload: Button
    
    /**
     * When null, tapping the button only dismisses the dialog.
     */
    var onResumeClick: (() -> Unit)? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTransparentWindow()
    }
    
    private fun setupTransparentWindow() {
        // If the dialog has no window, no flags or colors are changed.
        window?.let { window ->
            // 允许绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            
            // 内容延伸到状态栏和导航栏下方
            window.decorView.systemUiVisibility = (
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )
            
            // 设置状态栏和导航栏颜色为透明
            window.statusBarColor = android.graphics.Color.TRANSPARENT
            window.navigationBarColor = android.graphics.Color.TRANSPARENT
        }
    }
    
    override fun createContentView(container: ViewGroup): View {
        // With a null parent, the layout params on the root of dialog_resume_upload are not
        // applied, and the container argument goes unused.
        return LayoutInflater.from(context).inflate(R.layout.dialog_resume_upload, null, false)
    }
    
    override fun initView() {
        // This lookup only succeeds once the inflated content view is attached to the dialog.
        btn_resume_upload = findViewById(R.id.btn_resume_upload)
        
        btn_resume_upload.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still showing.
            onResumeClick?.invoke()
            dismiss()
        }
    }
}
