/*
 * Holds the state of an order confirmation page and turns it into the JSON strings and flags that
 * requests need. The loaded ConfirmOrderVo sits in orderVoLiveData. The on*Change methods flip
 * selection flags in place inside its first seller's first item, then re-set the same object so
 * observers run, with shouldNotifyObservers lowered during that dispatch. The string getters
 * recompute on every read from that item, from selectedBundleListLiveData and from the scheduled,
 * trade type, point and delivery values stored by the setters, so those setters must run before
 * the getters are read. Two OrderConfirmApi calls push instalment results into their own LiveData.
 */
package com.ralsavex.orderconfirm.page.v4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.model.DeliveryConfirmInfo
import app.data.model.PointsInfo
import com.dortefen.ralsavex.vo.ProductConfirmGoodsVo
import com.dortefen.ralsavex.vo.order.ChrisOrderServiceItemVo
import com.dortefen.ralsavex.vo.order.confirm.BundleListVo
import com.dortefen.ralsavex.vo.order.confirm.BundleVo
import com.dortefen.ralsavex.vo.order.confirm.ConfirmOrderVo
import com.dortefen.ralsavex.vo.order.confirm.DeliveryInfoVo
import com.ralsavex.module.gsonutil.impl.UtilExport
import com.ralsavex.module.gsonutil.impl.UtilExport.GSON
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.orderconfirm.request.OrderConfirmApi
import com.ralsavex.orderconfirm.vo.InstalmentCalculationVo
import com.ralsavex.orderconfirm.vo.InstalmentPayMethodVo

/**
 * As a ViewModel its selections, flags and click positions outlive configuration changes of the
 * owning screen. Every write goes through LiveData.value, which throws off the main thread, so the
 * setters and change handlers must be called on the main thread.
 */
class OrderConfirmV4ViewModel: ViewModel() {

    /**
     * Source for every getter below. The change handlers edit the object it holds and assign it
     * back, so the reference stays the same across selection changes.
     */
    val orderVoLiveData = MutableLiveData<ConfirmOrderVo>()

    /**
     * Read by observers of orderVoLiveData. It is false only inside the re-set done by the three
     * change handlers. setValue dispatches synchronously, so an observer that reads it during that
     * dispatch sees false, and true for any other assignment.
     */
    var shouldNotifyObservers: Boolean = true
    /**
     * A plain field rather than LiveData; only the two accessor methods below read and write it.
     */
    private var hasShownAddressCityDelivery = false
    /**
     * Built on first use by OrderConfirmApiFactory without synchronization, so the first access
     * must happen on a single thread. Both query methods share this instance.
     */
    private val orderConfirmApi by lazy(LazyThreadSafetyMode.NONE, OrderConfirmApiFactory)

    private val _instalmentPayMethodVoLiveData = MutableLiveData<InstalmentPayMethodVo>()
    private val _instalmentCalculationVoLiveData = MutableLiveData<InstalmentCalculationVo>()
    /**
     * Written only by setIsUseNormalPay and exposed read-only as useNormalPay.
     */
    private val _useNormalPay =
        MutableLiveData<Boolean>()

    private val _virBundleListLiveData = MutableLiveData<BundleListVo>()

    private val _phyBundleListLiveData = MutableLiveData<BundleListVo>()

    /**
     * Bundles chosen in a dialog. The two dialog getters add each DTO in it whose selected is the
     * integer 1, whereas the order's own bundle lists use the string "1".
     */
    val selectedBundleListLiveData = MutableLiveData<List<BundleVo>>()

    /**
     * Member point choice as an integer; pointInfos copies it into useSelect.
     */
    private val _useMemberPoint =
        MutableLiveData<Int>()

    /**
     * Null means no delivery choice, and deliveryInfos then returns an empty string.
     */
    private val _deliveryInfo = MutableLiveData<DeliveryInfoVo?>()
    /**
     * Written only through setCanCreateOrder; nothing in this class derives it from the order.
     */
    private val _canCreateOrder = MutableLiveData<Boolean>()
    /**
     * Mirrors isChecked of the last onFinanceBundleChange call: true after an item is checked,
     * false after one is unchecked.
     */
    private val _changeFinance = MutableLiveData<Boolean>()

    /**
     * Maps a RecyclerView id to the last position clicked in it; ids with no entry read as -1.
     */
    private val lastClickedPositions = mutableMapOf<Int, Int>()

    /**
     * Trade type string; newProductString compares it with "4" and leaves physical bundles out on
     * a match.
     */
    private val _tradeType = MutableLiveData<String>()

    /**
     * Copied into scheduledCtrlVal of every entry the goods getters build, except in productItems
     * and goodsProductStr.
     */
    private val _scheduledCtrlVal = MutableLiveData<String?>()
    /**
     * Stored and returned as is; none of the getters use it.
     */
    private val _deliveryTabType = MutableLiveData<String?>()

    val instalmentCalculationVoLiveData: LiveData<InstalmentCalculationVo>
        get() = _instalmentCalculationVoLiveData
    val instalmentPayMethodVoLiveData: LiveData<InstalmentPayMethodVo>
        get() = _instalmentPayMethodVoLiveData
    val virBundleListLiveData: LiveData<BundleListVo>
        get() = _virBundleListLiveData
    val phyBundleListLiveData: LiveData<BundleListVo>
        get() = _phyBundleListLiveData
    val useNormalPay: LiveData<Boolean>
        get() = _useNormalPay

    val useMemberPoint: LiveData<Int>
        get() = _useMemberPoint

    val deliveryInfo: LiveData<DeliveryInfoVo?>
        get() = _deliveryInfo

    val canCreateOrder: LiveData<Boolean>
        get() = _canCreateOrder

    val changeFinance: LiveData<Boolean>
        get() = _changeFinance


    /**
     * Builds JSON for the main item plus every physical and virtual bundle item whose selected is
     * "1", each with productId/productNum mirroring infoId/infoNum. Finance bundles and the dialog
     * selection are left out. Returns "" when no order is loaded or it has no first seller or
     * item.
     */
    val newSelectedGoodsProductString: String
        get() {
            val orderVo = orderVoLiveData.value ?: return ""
            // Only the first item of the first seller is used; further sellers or items never
            // reach the JSON.
            val confirmInfo =
                orderVo.sellerInfoList?.getOrNull(0)?.infoDataList?.getOrNull(0) ?: return ""

            // Special service groups come first, then the plain third-party services, so the
            // collected ids keep that order.
            val allServices = mutableListOf<ChrisOrderServiceItemVo>()

            confirmInfo.specialTpService?.newServiceGroup?.forEach { group ->
                allServices += group.services.orEmpty()
            }

            allServices += confirmInfo.tpService?.services.orEmpty()

            // Keeps the ids of switched-on services only. E.g. group services s1 (on) and s2 (off)
            // plus tp service s3 (on) give ["s1", "s3"]; an on service with a null id is dropped.
            val serviceList = arrayListOf<String>().apply {
                allServices.forEach { item ->
                    val isSelected = item.service?.switcher?.isSelected == true
                    val serviceId = if (isSelected) item.service?.serviceId else null
                    serviceId?.let { add(it) }
                }
            }

            // The main item always comes first, so the list never has fewer than one element.
            var goodsJson: MutableList<ProductConfirmGoodsVo> = mutableListOf(
                ProductConfirmGoodsVo().apply {
                    infoId = confirmInfo.infoId
                    infoNum = confirmInfo.infoCount
                    metric = confirmInfo.metric
                    this.serviceList = serviceList
                    productId = confirmInfo.infoId
                    productNum = confirmInfo.infoCount
                    scheduledCtrlVal = _scheduledCtrlVal.value
                }
            )
            // Bundle flags are the strings "1" and "0" set by onNewServiceChange; any other value
            // counts as unselected here.
            confirmInfo.bundleInfo?.physicalBundleList?.forEach { item ->
                if (item.selected == "1") {
                    goodsJson.add(ProductConfirmGoodsVo().apply {
                        infoId = item.infoId
                        infoNum = item.infoNum
                        payType = item.payType
                        metric = item.metric
                        mainInfoId = confirmInfo.infoId
                        bundleActivityId = item.activityId
                        bundleSelected = item.selected
                        productId = item.infoId
                        productNum = item.infoNum
                        scheduledCtrlVal = _scheduledCtrlVal.value
                    })
                }
            }
            // Virtual items follow the physical ones, so the JSON order is main, physical,
            // virtual.
            confirmInfo.bundleInfo?.virtualBundleList?.forEach { item ->
                if (item.selected == "1") {
                    goodsJson.add(ProductConfirmGoodsVo().apply {
                        infoId = item.infoId
                        infoNum = item.infoNum
                        payType = item.payType
                        metric = item.metric
                        mainInfoId = confirmInfo.infoId
                        bundleActivityId = item.activityId
                        bundleSelected = item.selected
                        productId = item.infoId
                        productNum = item.infoNum
                        scheduledCtrlVal = _scheduledCtrlVal.value
                    })
                }
            }

            return GSON.toJson(goodsJson)
        }

    /**
     * Payload for the service dialog. It holds the main item without productId/productNum, the
     * selected physical bundles, the entries of selectedBundleListLiveData and the selected
     * finance products. The order's virtual bundle items appear only if they are among the
     * selectedBundleListLiveData entries.
     */
    val productStringInServiceDialog: String
        get() {
            val orderVo = orderVoLiveData.value ?: return ""
            val confirmInfo =
                orderVo.sellerInfoList?.getOrNull(0)?.infoDataList?.getOrNull(0) ?: return ""

            val allServices = mutableListOf<ChrisOrderServiceItemVo>()

            confirmInfo.specialTpService?.newServiceGroup?.forEach { group ->
                allServices += group.services.orEmpty()
            }

            allServices += confirmInfo.tpService?.services.orEmpty()

            val serviceList = arrayListOf<String>().apply {
                allServices.forEach { item ->
                    val isSelected = item.service?.switcher?.isSelected == true
                    val serviceId = if (isSelected) item.service?.serviceId else null
                    serviceId?.let { add(it) }
                }
            }

            var goodsJson: MutableList<ProductConfirmGoodsVo> = mutableListOf(
                ProductConfirmGoodsVo().apply {
                    infoId = confirmInfo.infoId
                    infoNum = confirmInfo.infoCount
                    metric = confirmInfo.metric
                    this.serviceList = serviceList
                    scheduledCtrlVal = _scheduledCtrlVal.value
                }
            )
            // Order in the JSON is main item, order physical bundles, dialog entries, then finance
            // products.
            confirmInfo.bundleInfo?.physicalBundleList?.forEach { item ->
                if (item.selected == "1") {
                    goodsJson.add(ProductConfirmGoodsVo().apply {
                        infoId = item.infoId
                        infoNum = item.infoNum
                        payType = item.payType.toString()
                        metric = item.metric
                        mainInfoId = confirmInfo.infoId
                        bundleActivityId = item.activityId
                        bundleSelected = "1"
                        scheduledCtrlVal = _scheduledCtrlVal.value
                    })
                }
            }

            // A null list adds nothing. A DTO counts only when selected equals the Int 1, and its
            // number and pay type are turned into strings.
            selectedBundleListLiveData.value?.forEach { item ->
                item.bundleProduct4OrderDTOList?.forEach { dto ->

                    if (dto?.selected == 1) {
                        goodsJson.add(ProductConfirmGoodsVo().apply {
                            infoId = dto.infoId
                            infoNum = dto.infoNum.toString()
                            payType = dto.payType.toString()
                            metric = dto.metric
                            mainInfoId = confirmInfo.infoId
                            bundleActivityId = dto.activityId
                            bundleSelected = "1"
                            scheduledCtrlVal = _scheduledCtrlVal.value
                        })
                    }
                }
            }

            // Flattens every finance group into one list and keeps the entries flagged "1". E.g.
            // groups [[f1:"1", f2:"0"], [f3:"1"]] yield f1 then f3.
            val financeList =
                confirmInfo.bundleInfo?.financeBean4OrderList.orEmpty().flatMap { list ->
                    list.financeProduct4OrderDTOList.orEmpty()
                }.filter { bean -> bean?.selected == "1" }

            financeList.forEach{item ->
                goodsJson.add(ProductConfirmGoodsVo().apply {
                    infoId = item?.infoId
                    infoNum = item?.infoNum
                    payType = item?.payType
                    metric = item?.metric
                    mainInfoId = confirmInfo.infoId
                    bundleActivityId = item?.activityId
                    bundleSelected = item?.selected
                    productId = item?.infoId
                    productNum = item?.infoNum
                    scheduledCtrlVal = _scheduledCtrlVal.value
                })
            }
            return GSON.toJson(goodsJson)
        }

    /**
     * Same shape as productStringInServiceDialog, but the order's selected virtual bundles take
     * the place of its physical ones. Physical items appear only if they are among the
     * selectedBundleListLiveData entries.
     */
    val productStringInPhysicalBundleDialog: String
        get() {
            val orderVo = orderVoLiveData.value ?: return ""
            val confirmInfo =
                orderVo.sellerInfoList?.getOrNull(0)?.infoDataList?.getOrNull(0) ?: return ""

            val allServices = mutableListOf<ChrisOrderServiceItemVo>()

            confirmInfo.specialTpService?.newServiceGroup?.forEach { group ->
                allServices += group.services.orEmpty()
            }

            allServices += confirmInfo.tpService?.services.orEmpty()

            val serviceList = arrayListOf<String>().apply {
                allServices.forEach { item ->
                    val isSelected = item.service?.switcher?.isSelected == true
                    val serviceId = if (isSelected) item.service?.serviceId else null
                    serviceId?.let { add(it) }
                }
            }

            var goodsJson: MutableList<ProductConfirmGoodsVo> = mutableListOf(
                ProductConfirmGoodsVo().apply {
                    infoId = confirmInfo.infoId
                    infoNum = confirmInfo.infoCount
                    metric = confirmInfo.metric
                    this.serviceList = serviceList
                    scheduledCtrlVal = _scheduledCtrlVal.value
                }
            )
            confirmInfo.bundleInfo?.virtualBundleList?.forEach { item ->
                if (item.selected == "1") {
                    goodsJson.add(ProductConfirmGoodsVo().apply {
                        infoId = item.infoId
                        infoNum = item.infoNum
                        payType = item.payType
                        metric = item.metric
                        mainInfoId = confirmInfo.infoId
                        bundleActivityId = item.activityId
                        bundleSelected = "1"
                        scheduledCtrlVal = _scheduledCtrlVal.value
                    })
                }
            }

            selectedBundleListLiveData.value?.forEach { item ->
                item.bundleProduct4OrderDTOList?.forEach { dto ->

                    if (dto?.selected == 1) {
                        goodsJson.add(ProductConfirmGoodsVo().apply {
                            infoId = dto.infoId
                            infoNum = dto.infoNum.toString()
                            payType = dto.payType.toString()
                            metric = dto.metric
                            mainInfoId = confirmInfo.infoId
                            bundleActivityId = dto.activityId
                            bundleSelected = "1"
                            scheduledCtrlVal = _scheduledCtrlVal.value
                        })
                    }
                }
            }

            val financeList =
                confirmInfo.bundleInfo?.financeBean4OrderList.orEmpty().flatMap { list ->
                    list.financeProduct4OrderDTOList.orEmpty()
                }.filter { bean -> bean?.selected == "1" }

            financeList.forEach { item ->
                goodsJson.add(ProductConfirmGoodsVo().apply {
                    infoId = item?.infoId
                    infoNum = item?.infoNum
                    payType = item?.payType
                    metric = item?.metric
                    mainInfoId = confirmInfo.infoId
                    bundleActivityId = item?.activityId
                    bundleSelected = item?.selected
                    productId = item?.infoId
                    productNum = item?.infoNum
                    scheduledCtrlVal = _scheduledCtrlVal.value

                })
            }
            return GSON.toJson(goodsJson)
        }

    /**
     * Single-element JSON holding only the main item and its selected service ids.
     * productId/productNum are set, but there is no scheduled value and no bundle or finance
     * entry.
     */
    val productItems: String
        get() {
            val orderVo = orderVoLiveData.value ?: return ""


            val confirmInfo =
                orderVo.sellerInfoList?.getOrNull(0)?.infoDataList?.getOrNull(0) ?: return ""

            val allServices = mutableListOf<ChrisOrderServiceItemVo>()

            confirmInfo.specialTpService?.newServiceGroup?.forEach { group ->
                allServices += group.services.orEmpty()
            }

            allServices += confirmInfo.tpService?.services.orEmpty()

            val serviceList = arrayListOf<String>().apply {
                allServices.forEach { item ->
                    val isSelected = item.service?.switcher?.isSelected == true
                    val serviceId = if (isSelected) item.service?.serviceId else null
                    serviceId?.let { add(it) }
                }
            }

            val goodsJson: List<ProductConfirmGoodsVo> = listOf(ProductConfirmGoodsVo().apply {
                infoId = confirmInfo.infoId
                infoNum = confirmInfo.infoCount
                metric = confirmInfo.metric
                this.serviceList = serviceList
                productId = confirmInfo.infoId
                productNum = confirmInfo.infoCount
            })

            return GSON.toJson(goodsJson)
        }
    /**
     * Unlike the selected-only getters, this lists every physical and virtual bundle item and
     * carries each item's own flag in bundleSelected, so unselected items are sent too with their
     * flag. Finance products are still limited to those flagged "1".
     */
    val newProductString: String
        get() {
            val orderVo = orderVoLiveData.value ?: return ""


            val confirmInfo =
                orderVo.sellerInfoList?.getOrNull(0)?.infoDataList?.getOrNull(0) ?: return ""

            val allServices = mutableListOf<ChrisOrderServiceItemVo>()

            confirmInfo.specialTpService?.newServiceGroup?.forEach { group ->
                allServices += group.services.orEmpty()
            }

            allServices += confirmInfo.tpService?.services.orEmpty()

            val serviceList = arrayListOf<String>().apply {
                allServices.forEach { item ->
                    val isSelected = item.service?.switcher?.isSelected == true
                    val serviceId = if (isSelected) item.service?.serviceId else null
                    serviceId?.let { add(it) }
                }
            }

            var goodsJson: MutableList<ProductConfirmGoodsVo> = mutableListOf(ProductConfirmGoodsVo().apply {
                infoId = confirmInfo.infoId
                infoNum = confirmInfo.infoCount
                metric = confirmInfo.metric
                this.serviceList = serviceList
                scheduledCtrlVal = _scheduledCtrlVal.value
            })
            // Trade type "4" leaves every physical bundle item out; a null trade type does not
            // match, so they are kept.
            if (getTradeType().value != "4") {
                confirmInfo.bundleInfo?.physicalBundleList?.forEach { item ->
                    goodsJson.add(ProductConfirmGoodsVo().apply {
                        infoId = item.infoId
                        infoNum = item.infoNum
                        payType = item.payType
                        metric = item.metric
                        mainInfoId = confirmInfo.infoId
                        bundleActivityId = item.activityId
                        bundleSelected = item.selected
                        scheduledCtrlVal = _scheduledCtrlVal.value
                    })
                }
            }
            // Virtual bundle items are listed whatever the trade type.
            confirmInfo.bundleInfo?.virtualBundleList?.forEach { item ->
                goodsJson.add(ProductConfirmGoodsVo().apply {
                    infoId = item.infoId
                    infoNum = item.infoNum
                    payType = item.payType
                    metric = item.metric
                    mainInfoId = confirmInfo.infoId
                    bundleActivityId = item.activityId
                    bundleSelected = item.selected
                    scheduledCtrlVal = _scheduledCtrlVal.value
                })
            }

            val systemFinanceList =
                confirmInfo.bundleInfo?.financeBean4OrderList.orEmpty().flatMap { list ->
                    list.financeProduct4OrderDTOList.orEmpty()
                }.filter { bean -> bean?.selected == "1" }

            systemFinanceList.forEachIndexed { _, item ->
                goodsJson.add(ProductConfirmGoodsVo().apply {
                    infoId = item?.infoId
                    infoNum = item?.infoNum
                    payType = item?.payType
                    metric = item?.metric
                    mainInfoId = confirmInfo.infoId
                    bundleActivityId = item?.activityId
                    bundleSelected = item?.selected
                    productId = item?.infoId
                    productNum = item?.infoNum
                    scheduledCtrlVal = _scheduledCtrlVal.value
                })
            }

            return GSON.toJson(goodsJson)
        }

    /**
     * Same entries as newSelectedGoodsProductString plus the selected finance products, with
     * productId/productNum on every entry. For the same state, its entry count equals
     * selectedGoodsListSize.
     */
    val newSelectedGoodsProductStringWithFinance: String
        get() {
            val orderVo = orderVoLiveData.value ?: return ""


            val confirmInfo =
                orderVo.sellerInfoList?.getOrNull(0)?.infoDataList?.getOrNull(0) ?: return ""

            val allServices = mutableListOf<ChrisOrderServiceItemVo>()

            confirmInfo.specialTpService?.newServiceGroup?.forEach { group ->
                allServices += group.services.orEmpty()
            }

            allServices += confirmInfo.tpService?.services.orEmpty()

            val serviceList = arrayListOf<String>().apply {
                allServices.forEach { item ->
                    val isSelected = item.service?.switcher?.isSelected == true
                    val serviceId = if (isSelected) item.service?.serviceId else null
                    serviceId?.let { add(it) }
                }
            }

            var goodsJson: MutableList<ProductConfirmGoodsVo> = mutableListOf(ProductConfirmGoodsVo().apply {
                infoId = confirmInfo.infoId
                infoNum = confirmInfo.infoCount
                metric = confirmInfo.metric
                this.serviceList = serviceList
                productId = confirmInfo.infoId
                productNum = confirmInfo.infoCount
                scheduledCtrlVal = _scheduledCtrlVal.value
                // Inside apply the ProductConfirmGoodsVo receiver is searched first. So this calls
                // that class's own setTradeType if it declares one, and otherwise the view
                // model's, which only stores the same value again.
                setTradeType(_tradeType.value)
            })
            confirmInfo.bundleInfo?.physicalBundleList?.forEach { item ->
                if (item.selected == "1") {
                    goodsJson.add(ProductConfirmGoodsVo().apply {
                        infoId = item.infoId
                        infoNum = item.infoNum
                        payType = item.payType
                        metric = item.metric
                        mainInfoId = confirmInfo.infoId
                        bundleActivityId = item.activityId
                        bundleSelected = item.selected
                        productId = item.infoId
                        productNum = item.infoNum
                        scheduledCtrlVal = _scheduledCtrlVal.value
                    })
                }
            }
            confirmInfo.bundleInfo?.virtualBundleList?.forEach { item ->
                if (item.selected == "1") {
                    goodsJson.add(ProductConfirmGoodsVo().apply {
                        infoId = item.infoId
                        infoNum = item.infoNum
                        payType = item.payType
                        metric = item.metric
                        mainInfoId = confirmInfo.infoId
                        bundleActivityId = item.activityId
                        bundleSelected = item.selected
                        productId = item.infoId
                        productNum = item.infoNum
                        scheduledCtrlVal = _scheduledCtrlVal.value
                    })
                }
            }
            val financeList =
                confirmInfo.bundleInfo?.financeBean4OrderList.orEmpty().flatMap { list ->
                    list.financeProduct4OrderDTOList.orEmpty()
                }.filter { bean -> bean?.selected == "1" }

            financeList.forEach{item ->
                goodsJson.add(ProductConfirmGoodsVo().apply {
                    infoId = item?.infoId
                    infoNum = item?.infoNum
                    payType = item?.payType
                    metric = item?.metric
                    mainInfoId = confirmInfo.infoId
                    bundleActivityId = item?.activityId
                    bundleSelected = item?.selected
                    productId = item?.infoId
                    productNum = item?.infoNum
                    scheduledCtrlVal = _scheduledCtrlVal.value
                })
            }
            return GSON.toJson(goodsJson)
        }

    /**
     * "1" once any finance product is selected, else "0", including when no order is loaded.
     * queryInstalmentPayMethod reads it at call time and sends it.
     */
    val useBenefitBundle: String
        get() {
            val orderVo = orderVoLiveData.value ?: return "0"
            val confirmInfo = orderVo.sellerInfoList?.getOrNull(0)?.infoDataList?.getOrNull(0) ?: return "0"


            // The return inside the inlined forEach leaves the getter, so the first selected item
            // ends the scan. E.g. flags ["0", "1", "1"] return "1" at the second.
            confirmInfo.bundleInfo?.financeBean4OrderList.orEmpty().flatMap { list ->
                list.financeProduct4OrderDTOList.orEmpty()
            }.filter { bean -> bean?.selected == "1" }.forEach { bean ->
                return "1"
            }
            return "0"
        }

    /**
     * Titles of the selected finance products, joined in list order. Null or empty titles are
     * skipped, so "A", null, "B" give "A，B", and no selection gives "".
     */
    val selectedFinanceName: String
        get() {
            val orderVo = orderVoLiveData.value ?: return ""
            val confirmInfo = orderVo.sellerInfoList?.getOrNull(0)?.infoDataList?.getOrNull(0) ?: return ""
            val financeNameList = mutableListOf<CharSequence?>()

            confirmInfo.bundleInfo?.financeBean4OrderList.orEmpty().flatMap { list ->
                list.financeProduct4OrderDTOList.orEmpty()
            }.filter { bean -> bean?.selected == "1" }.forEach { bean ->
                if (bean?.bundleTitle.isNullOrEmpty().not()) {
                    financeNameList.add(bean?.bundleTitle)
                }
            }
            // 使用全角逗号分隔
            val result = financeNameList.joinToString("，")
            return result
        }

    /**
     * Main item only, with its selected service ids; no productId, scheduled value or bundles.
     */
    val goodsProductStr: String
        get() {
            val orderVo = orderVoLiveData.value ?: return ""
            val confirmInfo = orderVo.sellerInfoList?.getOrNull(0)?.infoDataList?.getOrNull(0) ?: return ""

            val allServices = mutableListOf<ChrisOrderServiceItemVo>()

            confirmInfo.specialTpService?.newServiceGroup?.forEach { group ->
                allServices += group.services.orEmpty()
            }

            allServices += confirmInfo.tpService?.services.orEmpty()

            val serviceList = arrayListOf<String>().apply {
                allServices.forEach { item ->
                    val isSelected = item.service?.switcher?.isSelected == true
                    val serviceId = if (isSelected) item.service?.serviceId else null
                    serviceId?.let { add(it) }
                }
            }

            val goodsJson: List<ProductConfirmGoodsVo> = listOf(
                ProductConfirmGoodsVo().apply {
                    infoId = confirmInfo.infoId
                    infoNum = confirmInfo.infoCount
                    metric = confirmInfo.metric
                    this.serviceList = serviceList
                }
            )

            return GSON.toJson(goodsJson)
        }

    /**
     * Counts entries the way newSelectedGoodsProductStringWithFinance builds them: 1 for the main
     * item plus each selected physical, virtual and finance item. E.g. two physical "1", one
     * virtual "0" and one finance "1" give 4. Returns 0 when there is no order or first item.
     */
    val selectedGoodsListSize: Int
        get() {
            val orderVo = orderVoLiveData.value ?: return 0
            val confirmInfo = orderVo.sellerInfoList?.getOrNull(0)?.infoDataList?.getOrNull(0) ?: return 0

            val allServices = mutableListOf<ChrisOrderServiceItemVo>()

            confirmInfo.specialTpService?.newServiceGroup?.forEach { group ->
                allServices += group.services.orEmpty()
            }

            allServices += confirmInfo.tpService?.services.orEmpty()

            val serviceList = arrayListOf<String>().apply {
                allServices.forEach { item ->
                    val isSelected = item.service?.switcher?.isSelected == true
                    val serviceId = if (isSelected) item.service?.serviceId else null
                    serviceId?.let { add(it) }
                }
            }
            val goodsList = mutableListOf<ProductConfirmGoodsVo>().apply{
                add(ProductConfirmGoodsVo().apply {
                    infoId = confirmInfo.infoId
                    infoNum = confirmInfo.infoCount
                    metric = confirmInfo.metric
                    this.serviceList = serviceList
                    productId = confirmInfo.infoId
                    productNum = confirmInfo.infoCount
                    scheduledCtrlVal = _scheduledCtrlVal.value
                })
                confirmInfo.bundleInfo?.physicalBundleList?.forEach { item ->
                    if (item.selected == "1") {
                        add(ProductConfirmGoodsVo().apply {
                            infoId = item.infoId
                            infoNum = item.infoNum
                            payType = item.payType
                            metric = item.metric
                            mainInfoId = confirmInfo.infoId
                            bundleActivityId = item.activityId
                            bundleSelected = item.selected
                            productId = item.infoId
                            productNum = item.infoNum
                            scheduledCtrlVal = _scheduledCtrlVal.value
                        })
                    }
                }
                confirmInfo.bundleInfo?.virtualBundleList?.forEach { item ->
                    if (item.selected == "1") {
                        add(ProductConfirmGoodsVo().apply {
                            infoId = item.infoId
                            infoNum = item.infoNum
                            payType = item.payType
                            metric = item.metric
                            mainInfoId = confirmInfo.infoId
                            bundleActivityId = item.activityId
                            bundleSelected = item.selected
                            productId = item.infoId
                            productNum = item.infoNum
                            scheduledCtrlVal = _scheduledCtrlVal.value
                        })
                    }
                }
                // Finance entries come last and use the same "1" filter as the finance getters.
                confirmInfo.bundleInfo?.financeBean4OrderList.orEmpty().flatMap { list ->
                    list.financeProduct4OrderDTOList.orEmpty()
                }.filter { bean -> bean?.selected == "1" }.forEach{item ->
                    add(ProductConfirmGoodsVo().apply {
                        infoId = item?.infoId
                        infoNum = item?.infoNum
                        payType = item?.payType
                        metric = item?.metric
                        mainInfoId = confirmInfo.infoId
                        bundleActivityId = item?.activityId
                        bundleSelected = item?.selected
                        productId = item?.infoId
                        productNum = item?.infoNum
                        scheduledCtrlVal = _scheduledCtrlVal.value
                    })
                }
            }
            return goodsList.size
        }

    /**
     * One-element JSON array with the member point data and the current useMemberPoint choice.
     * Returns "" when there is no point info or pointStatus is "-1".
     */
    val pointInfos: String
        get() {
            val info = orderVoLiveData.value
                ?.membersPointInfo ?: return ""
            if (info.pointStatus == "-1"){
                return ""
            }
            val pointInfos = PointsInfo().apply {
                pointId = info.pointType
                totalValidPoints = info.totalValidPoints
                totalValidMoney = info.totalValidMoney
                // Null until setIsUseMemberPoint has been called.
                useSelect = _useMemberPoint.value
            }
            return GSON.toJson(listOf(pointInfos))
        }

    /**
     * One-element JSON array pairing the main item's infoId (empty string if null) with the chosen
     * delivery info. Returns "" without an order, a first item or a delivery choice.
     */
    val deliveryInfos: String
        get() {
            val confirmInfo = orderVoLiveData.value
                ?.sellerInfoList
                ?.getOrNull(0)
                ?.infoDataList
                ?.getOrNull(0) ?: return ""

            if (_deliveryInfo.value == null) {
                return ""
            }
            val deliveryInfos = DeliveryConfirmInfo().apply {
                infoId = confirmInfo.infoId ?: ""
                deliveryInfo = _deliveryInfo.value
            }
            return GSON.toJson(listOf(deliveryInfos))
        }

    fun hasShownAddressCityDelivery():Boolean{
        return hasShownAddressCityDelivery
    }

    fun setIsUseNormalPay(isUseNormalPay: Boolean) {
        _useNormalPay.value = isUseNormalPay
    }

    fun setIsUseMemberPoint(isUseMemberPoint: Int) {
        _useMemberPoint.value = isUseMemberPoint
    }


    fun setHasShownAddressCityDelivery(isShown:Boolean){
        this.hasShownAddressCityDelivery = isShown
    }

    fun setDeliveryInfo(deliveryInfo: DeliveryInfoVo?) {
        _deliveryInfo.value = deliveryInfo
    }

    fun setCanCreateOrder(canCreateOrder: Boolean) {
        _canCreateOrder.value = canCreateOrder
    }

    /**
     * Toggles one value-added service. When from is "OrderConfirmRecommendFittingFragment" it acts
     * on the plain tpService list and ignores groupIndex. Any other value acts on
     * newServiceGroup[groupIndex], which must be a valid index because get throws otherwise.
     */
    fun onServiceChanged(serviceId: String?, isChecked: Boolean, groupIndex: Int, from: String?) {
        val orderVo = orderVoLiveData.value ?: return
        val confirmInfo = orderVo.sellerInfoList?.getOrNull(0)?.infoDataList?.getOrNull(0) ?: return

        if("OrderConfirmRecommendFittingFragment" == from){
            // Every service with a matching id is set, so duplicated ids change together; a null
            // serviceId matches services whose id is null.
            confirmInfo.tpService?.services.orEmpty().forEach { item ->
                if (item.service?.serviceId == serviceId) {
                    item.service?.switcher?.isSelected = isChecked
                }
            }
        }else{
            val newServices = confirmInfo.specialTpService?.newServiceGroup
                ?.get(groupIndex)?.services.orEmpty()

            // selectType 1 allows one choice per group. E.g. checking s2 in [s1 on, s2 off] gives
            // [s1 off, s2 on], and unchecking s2 leaves the whole group off.
            val isSingleChoice =
                confirmInfo.specialTpService?.newServiceGroup?.get(groupIndex)?.selectType == 1

            if (isSingleChoice) {
                newServices.forEach { item ->
                    if (item.service?.serviceId == serviceId) {
                        item.service?.switcher?.isSelected = isChecked
                    } else {
                        item.service?.switcher?.isSelected = false
                    }
                }
            } else {
                newServices.forEach { item ->
                    if (item.service?.serviceId == serviceId) {
                        item.service?.switcher?.isSelected = isChecked
                    }
                }
            }
        }

        // Re-setting the same object makes LiveData dispatch again after the in-place edit. The
        // flag is lowered only around that synchronous dispatch and restored right after.
        shouldNotifyObservers = false
        orderVoLiveData.value = orderVoLiveData.value
        shouldNotifyObservers = true
    }

    /**
     * from 为 virtual 时处理虚拟搭售，否则处理实物搭售
     */
    fun onNewServiceChange(infoId: String?, activityId: String?, isChecked: Boolean, itemIndex: Int, from:String?) {
        val orderVo = orderVoLiveData.value ?: return
        val confirmInfo = orderVo.sellerInfoList?.getOrNull(0)?.infoDataList?.getOrNull(0) ?: return

        if(from == "virtual"){
            val newServices = confirmInfo.bundleInfo?.virtualBundleList
                ?.getOrNull(itemIndex)
            // The item at itemIndex decides the mode for this click: multiSelect "0" means single
            // choice. An out-of-range index gives null and falls to multi choice.
            val isSingleChoice =
                newServices?.multiSelect == "0"

            if (isSingleChoice) {
                // Single choice works per activity. Items sharing activityId are cleared except
                // the clicked infoId, and other activities keep their flags. E.g. activity A with
                // x "1" and y "0": checking y gives x "0", y "1".
                confirmInfo.bundleInfo?.virtualBundleList?.forEach { item ->
                    if (item.activityId == activityId){
                        if (item.infoId == infoId) {
                            item.selected = if(isChecked) "1" else "0"
                        } else {
                            item.selected = "0"
                        }
                    }
                }
            } else {
                confirmInfo.bundleInfo?.virtualBundleList?.forEach { item ->
                    if (item.activityId == activityId && item.infoId == infoId) {
                        item.selected = if(isChecked) "1" else "0"
                    }
                }
            }
        }else{
            // Physical bundles toggle only the item matching both activityId and infoId, with no
            // single-choice handling.
            confirmInfo.bundleInfo?.physicalBundleList?.forEach { item ->
                if (item.activityId == activityId && item.infoId == infoId) {
                    item.selected = if(isChecked) "1" else "0"
                }
            }
        }

        shouldNotifyObservers = false
        orderVoLiveData.value = orderVoLiveData.value
        shouldNotifyObservers = true
    }

    /**
     * Applies the virtual-bundle rule per activity, but only inside the finance group at
     * groupIndex. With getOrNull, an out-of-range group changes no flag, and an out-of-range item
     * in a valid group is treated as multi choice. changeFinance is still set and the order
     * re-dispatched.
     */
    fun onFinanceBundleChange(infoId: String?, activityId: String?, isChecked: Boolean, itemIndex: Int, groupIndex: Int) {
        val orderVo = orderVoLiveData.value ?: return
        val confirmInfo =
            orderVo.sellerInfoList?.getOrNull(0)?.infoDataList?.getOrNull(0) ?: return

        val financeList = confirmInfo.bundleInfo?.financeBean4OrderList.orEmpty()
        val financeBundleGroup = financeList.getOrNull(groupIndex)
        val isSingleChoice = financeBundleGroup
            ?.financeProduct4OrderDTOList?.getOrNull(itemIndex)?.multiSelect == "0"

        if(isSingleChoice){
            financeBundleGroup
                ?.financeProduct4OrderDTOList?.forEach { item ->
                    if(item.activityId == activityId){
                        if(item.infoId == infoId){
                            item.selected = if(isChecked) "1" else "0"
                        }else{
                            item.selected = "0"
                        }
                    }
                }
        }else{
            financeBundleGroup
                ?.financeProduct4OrderDTOList?.forEach { item ->
                    if(item.activityId == activityId && item.infoId == infoId){
                        item.selected = if(isChecked) "1" else "0"
                    }
                }
        }

// 如果当前是“选中”某个 item
        if (isChecked) {
            _changeFinance.value = true
        } else {
            _changeFinance.value = false
        }

        shouldNotifyObservers = false
        orderVoLiveData.value = orderVoLiveData.value
        shouldNotifyObservers = true
    }

    /**
     * Forwards every argument unchanged; each response overwrites instalmentCalculationVoLiveData.
     */
    fun queryInstalmentCalculation(
        money: Int?,
        productItems: String?,
        payMethod: Int?,
        bankCode: String?,
        payConfigId: String?,
        stagingId: String?,
        appId: String?,
        payConfigKey: String?
    ) {
        orderConfirmApi.queryInstalmentCalculation(
            money,
            productItems,
            payMethod,
            bankCode,
            payConfigId,
            stagingId,
            appId,
            payConfigKey
        ).enqueue(object : ZZCallback<InstalmentCalculationVo?>() {
            override fun onSuccess(data: InstalmentCalculationVo?) {
                // A successful response with null data also clears the value.
                _instalmentCalculationVoLiveData.value = data
            }

            // On error or failure the LiveData is set to null, so observers do not keep showing
            // the result of an earlier request.
            override fun onError(throwable: Throwable) {
                _instalmentCalculationVoLiveData.value = null
            }

            override fun onFail(respCode: Int, message: String?) {
                _instalmentCalculationVoLiveData.value = null
            }

        })
    }


    /**
     * Sends the fixed values 3 and "native" together with useBenefitBundle read at call time, so
     * finance selections must be made before calling.
     */
    fun queryInstalmentPayMethod(
        mchId: Int?,
        productItems: String?,
        money: Int?,
        stagingId: String?
    ) {
        orderConfirmApi.queryInstalmentPayMethod(
            mchId,
            productItems,
            money,
            3,
            stagingId,
            useBenefitBundle,
            "native"
        ).enqueue(object : ZZCallback<InstalmentPayMethodVo?>() {
            override fun onSuccess(data: InstalmentPayMethodVo?) {
                _instalmentPayMethodVoLiveData.value = (data)
            }

            // Errors and failures leave instalmentPayMethodVoLiveData unchanged, so observers keep
            // the previous result.
            override fun onError(throwable: Throwable) {
            }

            override fun onFail(respCode: Int, message: String?) {
            }

        })
    }

    fun setTradeType(tradeType: String?) {
        _tradeType.value = tradeType
    }

    /**
     * Returns the backing MutableLiveData typed as read-only LiveData.
     */
    fun getTradeType(): LiveData<String> {
        return _tradeType
    }

    /**
     * A later click in the same view overwrites the stored position.
     */
    fun setLastClickedPosition(recyclerViewId: Int, position: Int) {
        lastClickedPositions[recyclerViewId] = position
    }

    /**
     * -1 when no position was stored for that id.
     */
    fun getLastClickedPosition(recyclerViewId: Int): Int {
        return lastClickedPositions[recyclerViewId] ?: -1
    }

    /**
     * The goods getters read this when called, so set it before reading them.
     */
    fun setScheduledCtrlVal(scheduledCtrlVal: String?) {
        _scheduledCtrlVal.value = scheduledCtrlVal
    }

    fun getScheduledCtrlVal(): String? {
        return _scheduledCtrlVal.value
    }

    fun getDeliveryTabType(): String? {
        return _deliveryTabType.value
    }

    fun setDeliveryTabType(deliveryTabType: String?) {
        _deliveryTabType.value = deliveryTabType
    }


}
