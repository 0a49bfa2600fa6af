/*
 * Exposes school-circle and hometown-circle network calls to the UI as observable results. Each
 * public method raises the shared loading flag and hands its arguments to SchoolRepository with a
 * NetCallBack. It returns a lazily created SingleLiveEvent that the callback fills later. On
 * success the delivered model is cast to the method's result type; on failure the same type is
 * built from the error code and message, so an observer handles both outcomes from one stream.
 * Each method returns the same event object on every call, so observers already registered also
 * receive the results of later calls.
 */
package com.belvatia.net.vmodel

import androidx.lifecycle.LiveData
import com.belvatia.module_base.SingleLiveEvent
import com.belvatia.module_base.model.BaseViewModel
import com.belvatia.module_base.utils.MMKVUtil
import com.belvatia.net.NetCallBack
import com.belvatia.net.model.BaseModel
import com.belvatia.net.model.ChangeSchoolModel
import com.belvatia.net.model.CircleUserListModel
import com.belvatia.net.model.HomeTownCircleIndexTopModel
import com.belvatia.net.model.SchoolCircleIndexTopModel
import com.belvatia.net.model.SchoolModel
import com.belvatia.net.repository.SchoolRepository

class SchoolViewModel : BaseViewModel() {

    /**
     * Created on first access and reused by every searchSchoolData call, so an observer attached
     * once keeps receiving later search results.
     */
    private val findSchoolLiveData: SingleLiveEvent<SchoolModel> by lazy { SingleLiveEvent() }

    //院校查询
    fun searchSchoolData(
        current: Int,
        size: Int,
        keywords: String
    ): LiveData<SchoolModel> {
        // Raised before the request starts; each callback branch lowers it again.
        loadingLiveData.value = true
        SchoolRepository.getRepository().getAllUniversity(current,
            size,
            keywords, object : NetCallBack {
                override fun <T> onSuccess(model: T) {
                    loadingLiveData.value = false
                    // The callback is generic, so the model arrives untyped and is cast here; this
                    // call relies on the repository delivering a SchoolModel.
                    findSchoolLiveData.value = model as SchoolModel

                }

                override fun onFail(code: Int, msg: String?) {
                    loadingLiveData.value = false
                    // A failure is reported as a SchoolModel carrying the error code, false and
                    // the message, not through a separate error stream.
                    findSchoolLiveData.value = SchoolModel(code, false).apply {
                        this.setMsg(msg)
                    }
                }

            })
        // Returned before the request finishes; the value appears once one of the callbacks runs.
        return findSchoolLiveData
    }

    /**
     * Kept separate from the search event, so the answer to the modification check never lands
     * among search results.
     */
    private val isEditSchoolLiveData: SingleLiveEvent<ChangeSchoolModel> by lazy { SingleLiveEvent() }

    //验证用户是否可以修改院校
    fun enabledModifyUniversityGroup(): LiveData<ChangeSchoolModel> {
        loadingLiveData.value = true
        SchoolRepository.getRepository().enabledModifyUniversityGroup(object :NetCallBack{
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                // The ChangeSchoolModel is passed on unchanged; reading whether the change is
                // allowed is left to the observer.
                isEditSchoolLiveData.value = model as ChangeSchoolModel
            }

            override fun onFail(code: Int, msg: String?) {
                loadingLiveData.value = false
                isEditSchoolLiveData.value = ChangeSchoolModel(code, false).apply { this.setMsg(msg) }
            }

        })
        return isEditSchoolLiveData
    }

    //头部信息
    private val schoolCircleTopInfoLiveData: SingleLiveEvent<SchoolCircleIndexTopModel> by lazy { SingleLiveEvent() }
    fun getSchoolCirCleTopIndex():LiveData<SchoolCircleIndexTopModel>{
        loadingLiveData.value = true
        // A stored card id is a precondition: if MMKVUtil returns null, the !! throws
        // NullPointerException and no request is made.
        SchoolRepository.getRepository().getUniversityIndex(MMKVUtil.getCardId()!!,object :NetCallBack{
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                schoolCircleTopInfoLiveData.value = model as SchoolCircleIndexTopModel
            }

            override fun onFail(code: Int, msg: String?) {
                loadingLiveData.value = false
                schoolCircleTopInfoLiveData.value = SchoolCircleIndexTopModel(code, false).apply { this.setMsg(msg) }
            }

        })
        return schoolCircleTopInfoLiveData
    }

    /**
     * Holds school-circle member pages. It is kept apart from homeTownCircleUserLiveData, although
     * both carry CircleUserListModel, so the two lists never overwrite each other.
     */
    private val scuLiveData: SingleLiveEvent<CircleUserListModel> by lazy { SingleLiveEvent() }

    //获取列表数据
    fun getSchoolCircleUserList(
        current: Int,
        size: Int,
        keywords: String,
        location: String,
        universityId: String
    ) :LiveData<CircleUserListModel>{
        loadingLiveData.value = true
        SchoolRepository.getRepository().getSchoolCircleUserList(current,
            size,
            keywords,
            location,
            universityId, object :NetCallBack{
                override fun <T> onSuccess(model: T) {
                    loadingLiveData.value = false
                    scuLiveData.value = model as CircleUserListModel
                }

                override fun onFail(code: Int, msg: String?) {
                    loadingLiveData.value = false
                    scuLiveData.value = CircleUserListModel(code, false).apply { this.setMsg(msg) }

                }

            })
        return scuLiveData
    }

    /**
    加入或者编辑同学圈成员
     */
    private val joinOrUpdateLiveData: SingleLiveEvent<BaseModel> by lazy { SingleLiveEvent() }
    /**
     * type is passed to the repository untouched; this method does not interpret it. The result is
     * only a BaseModel, so observers learn the outcome and message, not updated member data.
     */
    fun joinOrUpdateGrp(type:Int,cardId:String,enrollmentYear:String,university:String,universityId:String) :LiveData<BaseModel>{
        loadingLiveData.value = true
        SchoolRepository.getRepository().joinOrUpdateGrp(type,
            cardId,
            enrollmentYear,
            university,
            universityId, object:NetCallBack{
                override fun <T> onSuccess(model: T) {
                    loadingLiveData.value = false
                    joinOrUpdateLiveData.value = model as BaseModel

                }

                override fun onFail(code: Int, msg: String?) {
                    loadingLiveData.value = false
                    joinOrUpdateLiveData.value = BaseModel(code, false).apply { this.setMsg(msg) }
                }

            })
        return joinOrUpdateLiveData
    }

    /**
     * Event for the hometown header data; unlike the school header request, this one takes no card
     * id.
     */
    private val homeTownCircleLiveData : SingleLiveEvent<HomeTownCircleIndexTopModel> by lazy { SingleLiveEvent() }
    fun getHomeCircleTopData():LiveData<HomeTownCircleIndexTopModel>{
        loadingLiveData.value = true
        SchoolRepository.getRepository().getHomeCircleTopData(object :NetCallBack{
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                homeTownCircleLiveData.value = model as HomeTownCircleIndexTopModel

            }

            override fun onFail(code: Int, msg: String?) {
                loadingLiveData.value = false
                homeTownCircleLiveData.value = HomeTownCircleIndexTopModel(code, false).apply { this.setMsg(msg) }
            }

        })
        return homeTownCircleLiveData
    }

    //分页获取用户
    private  val  homeTownCircleUserLiveData : SingleLiveEvent<CircleUserListModel> by lazy { SingleLiveEvent() }
    fun getHomeCircleUserData(
        coordinate: String,
        current: Int,
        size: Int,
        keywords: String
    ): LiveData<CircleUserListModel> {
        loadingLiveData.value = true
        // The coordinate string is forwarded as given, with no parsing or checking here.
        SchoolRepository.getRepository().getHomeCircleUserList(coordinate, current, size, keywords,object :NetCallBack{
            override fun <T> onSuccess(model: T) {
                loadingLiveData.value = false
                homeTownCircleUserLiveData.value = model as CircleUserListModel
            }

            override fun onFail(code: Int, msg: String?) {
                loadingLiveData.value = false
                homeTownCircleUserLiveData.value = CircleUserListModel(code, false).apply { this.setMsg(msg) }
            }

        })
        // Each new page replaces the previous value rather than being appended, so observers must
        // accumulate pages themselves.
        return homeTownCircleUserLiveData
    }

}
