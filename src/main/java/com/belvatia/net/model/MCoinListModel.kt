package com.belvatia.net.model

class MCoinListModel(
    code: Int,
    success: Boolean,
): BaseModel(code, success){

  /**
   * Starts as an empty list rather than null, so callers can iterate it directly. Every price
   * field below is kept as a String.
   */
  val data = mutableListOf<MCoinModel>()

  data class MCoinModel(
          val id: String,     //businessId
          val name: String,      //titel
          val qty: String,    //单位金币数量
          val price: String,   //实售价格
          val originalPrice: String,   //原价
          val sale: String,    //折扣优惠 （文案显示 立减）
          val sort: String     //1 置顶 ，2推荐
  )
}
