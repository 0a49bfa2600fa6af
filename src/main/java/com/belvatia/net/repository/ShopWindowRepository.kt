/*
 * Wraps the shop-window and product requests: opening the store, saving a product, listing a
 * card's own goods, nearby goods and nearby houses, reading one product and deleting one. Some
 * methods first fill in request data from local storage. createStore and getProductDetail use the
 * stored card id from MMKVUtil, and addProduct uses the stored current location. Each request then
 * runs on the RxJava IO scheduler and is observed on the Android main thread. It ends in onSuccess
 * when the model's success flag is true and in onFail otherwise, and any stream error gets the
 * fixed NetConfig code and message.
 */
package com.belvatia.net.repository

import android.text.TextUtils
import com.belvatia.module_base.config.NetConfig
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.ProductDetailModel
import com.belvatia.net.model.ProductListModel
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ShopWindowRepository {

    companion object {
        /**
         * This single shared instance is public, and callers can read it through getRepository or
         * through the renamed getter.
         */
        val repository = ShopWindowRepository()
            /**
             * The generated getter needs a new name because it would otherwise compile to a
             * getRepository() method on the companion, which would clash with the explicit
             * function below.
             */
            @JvmName("repositoryValue") get

        fun getRepository(): ShopWindowRepository {
            return repository;
        }
    }

    /**@describe: 商品添加 开启橱窗*/
    fun createStore(netCallBack: NetCallBack) {
        // A card id must be stored before this is called; if MMKVUtil.cardId is null, the !! below
        // throws NullPointerException on the calling thread and no request is made.
        val cardId = MMKVUtil.cardId

        ApiManager.getInstance().getApiService().createStore(cardId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseModel> {
                    override fun onError(e: Throwable) {
                        // Any stream error is reported with the fixed NetConfig code and message,
                        // not with the Throwable's details.
                        netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                    }

                    override fun onNext(model: BaseModel) {
                        if (model.success) {
                            netCallBack.onSuccess(model)
                        } else {
                            // An unsuccessful reply passes the server's code and message through
                            // unchanged.
                            netCallBack.onFail(model.code, model.msg)
                        }
                    }

                    override fun onCompleted() {
                    }
                })
    }

    /**@describe: 商品添加 保存商品到仓库*/
    fun addProduct(id: String, name: String, price: String, description: String, detailDesc: String, pic: String, previewStatus: String, netCallBack: NetCallBack) {
        // The stored location is read as a comma-separated pair, with longitude first and latitude
        // second.
        val curLocation = MMKVUtil.getStr("curLocation")
        // When nothing is stored, location stays null and both coordinates remain empty strings.
        var location = if (curLocation != null) curLocation!!.split(",") else null

        var shopLatitude = ""
        var shopLongitude = ""
        // At least two parts are required. For example, "120.15,30.28" gives longitude "120.15"
        // and latitude "30.28", while an empty value or one without a comma leaves both empty. Any
        // parts after the second are ignored.
        if (!TextUtils.isEmpty(curLocation) && location != null && location.size > 1) {
            shopLongitude = location!![0]   // 经度
            shopLatitude = location!![1]    // 纬度
        }

        // Latitude is passed before longitude here, the reverse of their order in the stored
        // string, and empty coordinates are still sent.
        ApiManager.getInstance().getApiService().saveGoods(id, name, price, description, detailDesc, pic, previewStatus, shopLatitude, shopLongitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseModel> {
                    override fun onError(e: Throwable) {
                        netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                    }

                    override fun onNext(model: BaseModel) {
                        if (model.success) {
                            netCallBack.onSuccess(model)
                        } else {
                            netCallBack.onFail(model.code, model.msg)
                        }
                    }

                    override fun onCompleted() {
                    }
                })
    }

    /**@describe: 获取商品仓库*/
    fun getProductList(cardId: String, current: Int, size: Int, netCallBack: NetCallBack) {

        // Pages through the given card's products; current and size are forwarded unchanged.
        ApiManager.getInstance().getApiService().getProductList(cardId, current, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ProductListModel> {
                    override fun onError(e: Throwable) {
                        netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                    }

                    override fun onNext(model: ProductListModel) {
                        if (model.success) {
                            netCallBack.onSuccess(model)
                        } else {
                            netCallBack.onFail(model.code, model.msg)
                        }
                    }

                    override fun onCompleted() {
                    }
                })
    }

    /**@describe: 获取附近商品列表*/
    fun getNearbyGoodsList(coordinate: String, keywords: String, current: Int, size: Int, netCallBack: NetCallBack) {

        // coordinate and keywords are sent as given, with the same paging arguments as
        // getProductList, and the reply is a ProductListModel as well.
        ApiManager.getInstance().getApiService().getNearbyGoodsList(coordinate, keywords, current, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ProductListModel> {
                    override fun onError(e: Throwable) {
                        netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                    }

                    override fun onNext(model: ProductListModel) {
                        if (model.success) {
                            netCallBack.onSuccess(model)
                        } else {
                            netCallBack.onFail(model.code, model.msg)
                        }
                    }

                    override fun onCompleted() {
                    }
                })
    }

    /**@describe: 获取附近房源列表*/
    fun getNearbyHouseList(coordinate: String, keywords: String, current: Int, size: Int, netCallBack: NetCallBack) {

        // Differs from getNearbyGoodsList only in the endpoint it calls; the reply is still parsed
        // as ProductListModel.
        ApiManager.getInstance().getApiService().getNearbyHouseList(coordinate, keywords, current, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ProductListModel> {
                    override fun onError(e: Throwable) {
                        netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                    }

                    override fun onNext(model: ProductListModel) {
                        if (model.success) {
                            netCallBack.onSuccess(model)
                        } else {
                            netCallBack.onFail(model.code, model.msg)
                        }
                    }

                    override fun onCompleted() {
                    }
                })
    }

    /**@describe: 获取商品详情*/
    fun getProductDetail(goodsId: String, netCallBack: NetCallBack) {
        // As in createStore, a stored card id is required before calling, since the !! throws when
        // it is null; the goods id is sent after it.
        val cardId = MMKVUtil.cardId

        ApiManager.getInstance().getApiService().getProductDetail(cardId!!, goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ProductDetailModel> {
                    override fun onError(e: Throwable) {
                        netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                    }

                    override fun onNext(model: ProductDetailModel) {
                        if (model.success) {
                            netCallBack.onSuccess(model)
                        } else {
                            netCallBack.onFail(model.code, model.msg)
                        }
                    }

                    override fun onCompleted() {
                    }
                })
    }

    /**@describe: 删除商品*/
    fun delProduct(productId: String, netCallBack: NetCallBack) {

        // Only the product id is sent, and unlike getProductDetail, no card id is read.
        ApiManager.getInstance().getApiService().delProduct(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseModel> {
                    override fun onError(e: Throwable) {
                        netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                    }

                    override fun onNext(model: BaseModel) {
                        if (model.success) {
                            netCallBack.onSuccess(model)
                        } else {
                            netCallBack.onFail(model.code, model.msg)
                        }
                    }

                    override fun onCompleted() {
                    }
                })
    }


}
