/*
 * Runs the storefront network requests: each public method sets the shared loading flag to true,
 * hands a NetCallBack to the ShopWindowRepository singleton and returns a lazily created event
 * holder. That holder later receives either the server model or a failure model built locally.
 * Each callback clears the loading flag before it publishes, so whoever observes the flag sees the
 * request end at the same time as the result arrives. createStore and addProduct publish with a
 * direct set; the other calls publish with postValue.
 */
package com.belvatia.net.vmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.ProductDetailModel
import com.belvatia.net.model.ProductListModel
import com.belvatia.net.repository.ShopWindowRepository

class ShopWindowViewModel : BaseViewModel() {
    /**
     * There is one holder for each request kind. Each is created on first use, and the same
     * instance is returned on every call, so repeated calls of one method share a single result
     * stream.
     */
    private val createStoreLiveData: SingleLiveEvent<BaseModel> by lazy { SingleLiveEvent<BaseModel>() }
    private val addProductLiveData: SingleLiveEvent<BaseModel> by lazy { SingleLiveEvent<BaseModel>() }
    private val productListLiveData: SingleLiveEvent<ProductListModel> by lazy { SingleLiveEvent<ProductListModel>() }
    private val nearProListLiveData: SingleLiveEvent<ProductListModel> by lazy { SingleLiveEvent<ProductListModel>() }
    private val nearHouseListLiveData: SingleLiveEvent<ProductListModel> by lazy { SingleLiveEvent<ProductListModel>() }
    private val productDetailLiveData: SingleLiveEvent<ProductDetailModel> by lazy { SingleLiveEvent<ProductDetailModel>() }
    private val delProductLiveData: SingleLiveEvent<BaseModel> by lazy { SingleLiveEvent<BaseModel>() }

    /**
     * Takes no input. The result arrives later, so the returned holder stays empty until the
     * callback fires.
     */
    fun createStore(): LiveData<BaseModel> {
        getLoadingLiveData().value = true
        ShopWindowRepository.repository.createStore(object : NetCallBack {
            override fun <T : Any?> onSuccess(model: T) {
                getLoadingLiveData().value = false
                // Assigning value is a synchronous set, which LiveData allows only on the main
                // thread. The cast requires the repository to pass a BaseModel; any other type, or
                // null, makes it throw.
                createStoreLiveData.value = model as BaseModel
            }

            override fun onFail(code: Int, msg: String) {
                getLoadingLiveData().value = false
                // The failure is wrapped in a model of the same type that carries the error code
                // and message. Observers therefore handle success and failure by inspecting one
                // object from one holder.
                val failModel = BaseModel(code, false)
                failModel.msg = msg
                createStoreLiveData.value = failModel
            }
        })
        return createStoreLiveData
    }

    //添加产品
    fun addProduct(
        id: String,
        name: String,
        price: String,
        description: String,
        detailDesc: String,
        pic: String,
        previewStatus: String
    ): LiveData<BaseModel> {
        // All seven arguments go to the repository unchanged and in this order. No validation
        // happens here, so empty strings reach the repository as given.
        getLoadingLiveData().value = true
        ShopWindowRepository.repository.addProduct(
            id, name, price, description, detailDesc, pic, previewStatus,
            object : NetCallBack {
                override fun <T : Any?> onSuccess(model: T) {
                    getLoadingLiveData().value = false
                    addProductLiveData.value = model as BaseModel
                }

                override fun onFail(code: Int, msg: String) {
                    getLoadingLiveData().value = false
                    val failModel = BaseModel(code, false)
                    failModel.msg = msg
                    addProductLiveData.value = failModel
                }

            })
        return addProductLiveData
    }

    //获取店铺商品
    fun getProductList(cardId: String, current: Int, size: Int): LiveData<ProductListModel> {
        getLoadingLiveData().value = true
        // current and size are forwarded unchanged. This result and its failure model both land in
        // productListLiveData.
        ShopWindowRepository.repository.getProductList(
            cardId, current, size,
            object : NetCallBack {
                override fun <T : Any?> onSuccess(model: T) {
                    getLoadingLiveData().value = false
                    // postValue hands the value over to the main thread, so it can be called from
                    // any thread. If two results are posted before the main thread runs, only the
                    // later one is delivered.
                    productListLiveData.postValue(model as ProductListModel)
                }

                override fun onFail(code: Int, msg: String) {
                    getLoadingLiveData().value = false
                    val failModel = ProductListModel(code, false)
                    failModel.msg = msg
                    productListLiveData.postValue(failModel)
                }

            })
        return productListLiveData
    }


    //获取周边商品
    fun getNearbyGoodsList(
        keywords: String,
        current: Int,
        size: Int
    ): LiveData<ProductListModel> {
        getLoadingLiveData().value = true
        // Reads the stored location under the key curLocation. TextUtils.isEmpty treats null and
        // an empty string alike, so both give the fallback: a stored "" becomes "0,0", while a
        // non-empty stored value is passed through unchanged.
        val mpLocation = MMKVUtil.getStr("curLocation", "")
        val location = if (TextUtils.isEmpty(mpLocation)) "0,0" else mpLocation
        // The non-null assertion cannot throw, because a null read was already replaced by "0,0"
        // above.
        ShopWindowRepository.repository.getNearbyGoodsList(
            location!!, keywords, current, size,
            object : NetCallBack {
                override fun <T : Any?> onSuccess(model: T) {
                    getLoadingLiveData().value = false
                    nearProListLiveData.postValue(model as ProductListModel)
                }

                override fun onFail(code: Int, msg: String) {
                    getLoadingLiveData().value = false
                    val failModel = ProductListModel(code, false)
                    failModel.msg = msg
                    nearProListLiveData.postValue(failModel)
                }

            })
        return nearProListLiveData
    }

    //获取周边房源
    fun getNearbyHouseList(
        keywords: String,
        current: Int,
        size: Int
    ): LiveData<ProductListModel> {
        getLoadingLiveData().value = true
        // Uses the same location fallback as getNearbyGoodsList. The two methods differ only in
        // the repository call and in writing to separate holders, so goods and housing results
        // never overwrite each other.
        val mpLocation = MMKVUtil.getStr("curLocation", "")
        val location = if (TextUtils.isEmpty(mpLocation)) "0,0" else mpLocation
        ShopWindowRepository.repository.getNearbyHouseList(
            location!!, keywords, current, size,
            object : NetCallBack {
                override fun <T : Any?> onSuccess(model: T) {
                    getLoadingLiveData().value = false
                    nearHouseListLiveData.postValue(model as ProductListModel)
                }

                override fun onFail(code: Int, msg: String) {
                    getLoadingLiveData().value = false
                    val failModel = ProductListModel(code, false)
                    failModel.msg = msg
                    nearHouseListLiveData.postValue(failModel)
                }

            })
        return nearHouseListLiveData
    }

    //获取商品详情
    fun getProductDetail(goodsId: String): LiveData<ProductDetailModel> {
        getLoadingLiveData().value = true
        // goodsId is forwarded as given. Both the detail and its failure model land in
        // productDetailLiveData.
        ShopWindowRepository.repository.getProductDetail(
            goodsId,
            object : NetCallBack {
                override fun <T : Any?> onSuccess(model: T) {
                    getLoadingLiveData().value = false
                    productDetailLiveData.postValue(model as ProductDetailModel)
                }

                override fun onFail(code: Int, msg: String) {
                    getLoadingLiveData().value = false
                    val failModel = ProductDetailModel(code, false)
                    failModel.msg = msg
                    productDetailLiveData.postValue(failModel)
                }

            })
        return productDetailLiveData
    }

    //删除商品
    fun delProduct(pid: String): LiveData<BaseModel> {
        getLoadingLiveData().value = true
        // Like the list and detail calls, deletion publishes with postValue rather than a direct
        // set.
        ShopWindowRepository.repository.delProduct(
            pid,
            object : NetCallBack {
                override fun <T : Any?> onSuccess(model: T) {
                    getLoadingLiveData().value = false
                    delProductLiveData.postValue(model as BaseModel)
                }

                override fun onFail(code: Int, msg: String) {
                    getLoadingLiveData().value = false
                    val failModel = BaseModel(code, false)
                    failModel.msg = msg
                    delProductLiveData.postValue(failModel)
                }

            })
        return delProductLiveData
    }

}
