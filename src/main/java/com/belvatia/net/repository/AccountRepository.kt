/*
 * Fetches account information, either for a single type or for all accounts, and submits a
 * withdrawal request, handing each response to a NetCallBack. Each call runs on the IO scheduler
 * and reports back on the Android main thread. The callback gets onSuccess when the model's
 * success flag is true, and onFail with either the server's code or the NetConfig fallback
 * otherwise. The only shared state is the companion's single instance.
 */
package com.belvatia.net.repository

import com.belvatia.module_base.config.NetConfig
import com.belvatia.net.ApiManager
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.AccountInfoModel
import com.belvatia.net.model.AllAccountInfoModel
import com.belvatia.net.model.WithModel
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class AccountRepository {
	companion object {
		val repository = AccountRepository()
		    /**
		     * The getter is renamed on the JVM because its default name, getRepository, would
		     * clash with the function below. Kotlin code still reads repository, while Java code
		     * can call repositoryValue() or getRepository().
		     */
		    @JvmName("repositoryValue") get

		/**
		 * Returns the same instance as the property, so both routes lead to one object.
		 */
		fun getRepository(): AccountRepository = repository
	}

	fun getAccountInfo(type: String, netCallBack: NetCallBack) {
		ApiManager.getInstance().getApiService().getAccountInfo(type).subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(object : Observer<AccountInfoModel> {
				override fun onError(e: Throwable) {
					// Network and parsing errors collapse to the fixed NetConfig code and message,
					// and the Throwable is not passed on.
					netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
				}

				override fun onNext(model: AccountInfoModel) {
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

	fun getAllAccountInfo( netCallBack: NetCallBack) {
		ApiManager.getInstance().getApiService().getAllAccountInfo().subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(object : Observer<AllAccountInfoModel> {
				override fun onError(e: Throwable) {
					netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
				}

				override fun onNext(model: AllAccountInfoModel) {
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
	/**
	 * All four strings, including totalAmount, are sent exactly as given. No parsing or range
	 * check of the amount happens here, so only the server's reply decides success.
	 */
	fun  withMoney(name:String, totalAmount:String, type:String,  account:String, netCallBack: NetCallBack){
	    ApiManager.getInstance().getApiService().withMoney(name,
	     totalAmount, type, account).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<WithModel> {
                override fun onError(e: Throwable) {
                    netCallBack.onFail(NetConfig.ERROR_CODE, NetConfig.FAIL_MSG)
                }

                override fun onNext(model: WithModel) {
                    // A reply with success false goes to onFail carrying the server's code and
                    // msg.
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
