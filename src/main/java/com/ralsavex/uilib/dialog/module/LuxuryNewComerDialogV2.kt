/*
 * Shows the second dialog variant: a title, a button, a close view, a coupon list and a horizontal
 * product list. initView finds the views, registers clicks, and attaches empty adapters and item
 * decorations before any data arrives. initData then sets the title, button text and jump URL,
 * skipping null or empty values, and hands each non-null list to its adapter. The button reads the
 * jump URL back from its tag in onClick, the same way as the first variant, and both click targets
 * close the dialog before reporting their code.
 */
package com.ralsavex.uilib.dialog.module

import android.view.View

import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.init.plugins.LayoutResourceIds
import app.init.plugins.ResId
import app.dialog.builder.BaseDialog
import app.dialog.builder.BaseDialog2
import app.router.RouteHelper

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

/**
 * 奢品新人专属弹窗V2版
 *
 */
@NBSInstrumented
class LuxuryNewComerDialogV2 : BaseDialog2<LuxuryNewComerDialogV2.DialogParams>() {
    
    private var titleView: ExcludeFontPaddingTextView? = null
    private var buttonView: ExcludeFontPaddingTextView? = null
    private var closeView: View? = null
    private var couponRecyclerView: RecyclerView? = null
    private var productRecyclerView: RecyclerView? = null
    
    private var couponAdapter: LuxuryCouponAdapter? = null
    private var productAdapter: LuxuryProductAdapter? = null
    
    @Keep
    class DialogParams {
        var title: String? = null
        var buttonText: String? = null
        var jumpUrl: String? = null
        /**
         * When this is null the coupon adapter is never updated and stays empty; an empty list
         * also leaves it empty.
         */
        var couponList: List<CouponInfo>? = null
        var recInfoList: List<ProductInfo>? = null

        @Keep
        class CouponInfo {
            /**
             * The coupon adapter shows "1" as cents converted to yuan with ¥, "2" as the number
             * followed by %, and any other value as yuan with no symbol.
             */
            var numberType: String? = null  //1金额，2折扣
            var number: String? = null
            var discountText: String? = null
            var redEnvelopeName: String? = null
        }

        @Keep
        class ProductInfo {
            var infoName: String? = null
            var img: String? = null
        }

        /**
         * 优惠券卡片信息，包含优惠券列表和商品列表
         */
        @Keep
        class CouponCard {
            var couponList: List<CouponInfo>? = null
            var recInfoList: List<ProductInfo>? = null
        }
    }

    override fun getLayoutId(): Int {
        return LayoutResourceIds.luxury_new_comer_dialog_v2
    }

    override fun initView(dialog: BaseDialog<DialogParams>, view: View) {
        titleView = view.findViewById(ResId.tv_luxury_title)
        buttonView = view.findViewById(ResId.tv_luxury_button)
        closeView = view.findViewById(ResId.view_close)
        couponRecyclerView = view.findViewById(ResId.rv_luxury_coupons)
        productRecyclerView = view.findViewById(ResId.rv_luxury_products)
        
        buttonView?.setOnClickListener(this)
        closeView?.setOnClickListener(this)
        
        // 初始化优惠券列表
        initCouponList()
        
        // 初始化商品列表
        initProductList()
    }

    private fun initCouponList() {
        // Created with no entries so that initData can fill it later; a second updateData replaces
        // the entries and does not append.
        couponAdapter = LuxuryCouponAdapter()
        couponRecyclerView?.adapter = couponAdapter
        
        // 设置间距 - 横向间距10dp，垂直方向错位5dp
        couponRecyclerView?.addItemDecoration(LuxuryCouponItemDecoration())
    }

    private fun initProductList() {
        // Products scroll sideways in normal left-to-right order.
        productRecyclerView?.layoutManager = 
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        productAdapter = LuxuryProductAdapter()
        productRecyclerView?.adapter = productAdapter
        
        // 设置商品列表之间的间距
        productRecyclerView?.addItemDecoration(LuxuryProductItemDecoration())
    }

    override fun initData() {
        val params = getParams() ?: return
        // Missing params or data leave the title, the button and both lists exactly as the layout
        // and the empty adapters show them.
        val data = params.data ?: return
        


        // 设置标题
        if (!data.title.isNullOrEmpty()) {
            titleView?.text = data.title
        }
        
        // 设置按钮文字
        if (!data.buttonText.isNullOrEmpty()) {
            buttonView?.text = data.buttonText
        }
        
        // 设置跳转链接
        if (!data.jumpUrl.isNullOrEmpty()) {
            // Without a URL the tag stays unset, and the button then only closes the dialog and
            // reports 1004.
            buttonView?.tag = data.jumpUrl
        }

        
        // 设置优惠券数据
        data.couponList?.let { couponList ->
            couponAdapter?.updateData(couponList)
        }
        
        // 设置商品数据
        data.recInfoList?.let { recInfoList ->
            productAdapter?.updateData(recInfoList)
        }
    }

    override fun onClick(v: View) {


        val id = v.getId()
        if (id == ResId.tv_luxury_button) {
            // 点击按钮
            closeDialog()
            // The callback fires after closing and before routing, whether or not a URL is
            // present.
            callBack(1004)
            val url = v.tag
            if (url is String) {
                RouteHelper.parseRouteBusFromString(url).navigate(v.context)
            }
        } else if (id == ResId.view_close) {
            // 点击关闭
            closeDialog()
            callBack(1000)
        }

    }
}
