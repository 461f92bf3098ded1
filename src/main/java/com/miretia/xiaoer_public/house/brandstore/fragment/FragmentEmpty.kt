/*
 * Supplies a placeholder page that only inflates the fragment_empty layout; it loads no data and
 * sets up no views.
 */
package com.miretia.xiaoer_public.house.brandstore.fragment

import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.function_package.base.BasePackFragment

class FragmentEmpty :BasePackFragment(){
    override fun initData2() {
        super.initData2()
    }

    override fun getData(vararg param: Any?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_empty
    }

    override fun initView() {
    }
}
