package com.belvatia.module_base.model

class EduModel {
    var id = ""            // 教育详情id
    var cardId = ""            // 会员id
    var schoolName = ""            // 学校名称
    var education = ""            // 学历 1小学 2初中 3高中 4中专 5职高 6专科 7本科 8双学士 9硕士 10博士 11博士后
    var major = ""            // 专业
    var startTime =""            // 毕业开始时间
    var endTime = ""             // 毕业结束时间
    var certificate: Any? = null            // 毕业证
    var learnSituation = ""            // 在校情况
    var personalityTag = ""            // 个性标签
    var sort: Any? = null            // 排序

    /**
     * UI selection flag; every new instance starts unselected.
     */
    var idSelect = false // 是否选中状态
}
