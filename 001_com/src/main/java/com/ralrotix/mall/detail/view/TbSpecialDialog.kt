/*
 * Shows the dialog_tb_special layout as a dialog with three controls: the special-skip row calls
 * the inherited clickListener's pageClick, the mobile-skip row calls pageShow, and the close icon
 * only dismisses. In both rows the callback runs before dismiss. Each !! lookup throws if the
 * layout lacks that id.
 */
package com.ralrotix.mall.detail.view

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import com.ralrotix.base.base.BaseDialog
import com.ralrotix.mall.R

class TbSpecialDialog(context: Context):BaseDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_tb_special)
        setAllCancel(false)

        findViewById<LinearLayout>(R.id.tb_special_skip)!!.setOnClickListener{
            clickListener.pageClick()
            dismiss()
        }
        findViewById<LinearLayout>(R.id.tb_mobile_skip)!!.setOnClickListener{
            clickListener.pageShow()
            dismiss()
        }
        findViewById<ImageView>(R.id.tb_special_close)!!.setOnClickListener{
            dismiss()
        }
    }
}
