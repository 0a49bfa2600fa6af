/*
 * Supplies the fixed option tables for house-listing form fields and maps stored ids back to
 * display labels. Each getter builds a new ArrayList of HouseSelectDataModel(id, text) on every
 * call. Each finder calls its matching getter and scans it for the first entry whose id equals the
 * input. Most finders return the label, or "" for empty or unknown input. findIncludeValue,
 * findRentReqValue and findSupportValue return the whole model, or null. Floor and layout values
 * are comma-joined ids: each part is looked up in its own list and the labels are concatenated.
 */
package com.belvatia.module_base.utils

import android.text.TextUtils
import com.belvatia.module_base.model.HouseSelectDataModel

/**
 * Has no instance state; every member lives in the companion object and is called through the
 * class name.
 */
class HouseCommonDataUtil {

    companion object{

        /**
         * 产权年限
         */
        fun getHouseYearsPR(): List<HouseSelectDataModel>{
            // Ids are the strings "0" to "3" in list order, and finders compare against these
            // strings rather than list positions; adding an entry needs a new unique id, and
            // renumbering changes how stored values decode.
            val dataSourceList = ArrayList<HouseSelectDataModel>()
            dataSourceList.add(HouseSelectDataModel("0", "70年"))
            dataSourceList.add(HouseSelectDataModel("1", "50年"))
            dataSourceList.add(HouseSelectDataModel("2", "40年"))
            dataSourceList.add(HouseSelectDataModel("3", "其他"))
            return dataSourceList
        }
        /**
         * 产权年限
         * yearPR
         */
        fun findHouseYearsPRValue(houseYearPr:String):String{

            // TextUtils.isEmpty is true for both null and "", so an empty input returns "" without
            // building the list.
            if(TextUtils.isEmpty(houseYearPr)) return ""

            val dataSourceList: List<HouseSelectDataModel> = getHouseYearsPR()

            var value = ""

            // Linear first-match scan; an id not in the table, such as "7", leaves value as "" so
            // callers get an empty label rather than an error.
            for (i in dataSourceList) {
                if (houseYearPr == i.id) {
                    // The model's text is nullable, so the elvis keeps the String return non-null.
                    value = i.text ?: ""
                    break
                }
            }

            return value

        }

        /**
         * 房屋用途
         */
        fun getHousePRType(): List<HouseSelectDataModel>{
            // Six usage options with ids "0" to "5"; "5" is the catch-all label, shared in wording
            // with other tables but not in id.
            val dataSourceList = ArrayList<HouseSelectDataModel>()
            dataSourceList.add(HouseSelectDataModel("0", "商品房住宅"))
            dataSourceList.add(HouseSelectDataModel("1", "商住两用"))
            dataSourceList.add(HouseSelectDataModel("2", "保障性住宅"))
            dataSourceList.add(HouseSelectDataModel("3", "单位房"))
            dataSourceList.add(HouseSelectDataModel("4", "动迁配套房"))
            dataSourceList.add(HouseSelectDataModel("5", "其他"))
            return dataSourceList
        }

        /**
         * 房屋用途
         * housePrType
         */
        fun findHousePRTypeValue(housePrType:String):String{

            // Same contract as the property-term finder: empty or unknown id gives "", otherwise
            // the label for the first matching id.
            if(TextUtils.isEmpty(housePrType)) return ""

            val dataSourceList: List<HouseSelectDataModel> = getHousePRType()

            var value = ""

            for (i in dataSourceList) {
                if (housePrType == i.id) {
                    value = i.text ?: ""
                    break
                }
            }

            return value

        }

        /**
         *  付款方式
         */
        fun getHousePayStyle():List<HouseSelectDataModel>{
            // Eighteen ids from "0" to "17"; ids are compared as whole strings, so "1" matches
            // only its own entry and never "10" to "17".
            val dataSourceList = ArrayList<HouseSelectDataModel>()
            dataSourceList.add(HouseSelectDataModel("0", "押一付一"))
            dataSourceList.add(HouseSelectDataModel("1", "押二付一"))
            dataSourceList.add(HouseSelectDataModel("2", "押一付二"))
            dataSourceList.add(HouseSelectDataModel("3", "押二付二"))
            dataSourceList.add(HouseSelectDataModel("4", "押一付三"))
            dataSourceList.add(HouseSelectDataModel("5", "押二付三"))
            dataSourceList.add(HouseSelectDataModel("6", "面议"))
            dataSourceList.add(HouseSelectDataModel("7", "半年付"))
            dataSourceList.add(HouseSelectDataModel("8", "年付"))
            dataSourceList.add(HouseSelectDataModel("9", "半年付押一"))
            dataSourceList.add(HouseSelectDataModel("10", "半年付不押"))
            dataSourceList.add(HouseSelectDataModel("11", "年付不押"))
            dataSourceList.add(HouseSelectDataModel("12", "年付押一"))
            dataSourceList.add(HouseSelectDataModel("13", "付一不押"))
            dataSourceList.add(HouseSelectDataModel("14", "付二不押"))
            dataSourceList.add(HouseSelectDataModel("15", "付三不押"))
            dataSourceList.add(HouseSelectDataModel("16", "半年付押二"))
            dataSourceList.add(HouseSelectDataModel("17", "年付押二"))
            return dataSourceList
        }
        /**
         * Iterates the freshly built list directly; an empty or unmatched payStyle yields "".
         */
        fun findPayStyleValue(payStyle:String):String{
            if(TextUtils.isEmpty(payStyle)) return ""
            var  value= ""
            for (i in getHousePayStyle()) {
                if (payStyle == i.id) {
                    value = i.text ?: ""
                    break
                }
            }
            return value
        }

        /**
         * 包含费用
         */
        fun getIncludeExpensesList():List<HouseSelectDataModel>{
            // Eight fee options, ids "0" to "7"; this table is resolved to whole models by
            // findIncludeValue.
            val dataSourceList = ArrayList<HouseSelectDataModel>()

            dataSourceList.add(HouseSelectDataModel("0", "水费"))
            dataSourceList.add(HouseSelectDataModel("1", "电费"))
            dataSourceList.add(HouseSelectDataModel("2", "燃气费"))
            dataSourceList.add(HouseSelectDataModel("3", "宽带费"))
            dataSourceList.add(HouseSelectDataModel("4", "物业费"))
            dataSourceList.add(HouseSelectDataModel("5", "取暖费"))
            dataSourceList.add(HouseSelectDataModel("6", "有线电视费"))
            dataSourceList.add(HouseSelectDataModel("7", "停车费"))

            return dataSourceList;
        }
        /**
         * Returns the matching model rather than its label, so the caller gets both id and text;
         * empty or unmatched ids give null, which callers must handle.
         */
        fun findIncludeValue(id:String):HouseSelectDataModel?{

            if(TextUtils.isEmpty(id)) return null

            var dataSourceList = getIncludeExpensesList()


            // Stays null unless the loop finds an id match, which is what the method returns for
            // unknown ids.
            var bean:HouseSelectDataModel? = null

            for (i in dataSourceList) {
                if(id == i.id){
                    bean = i
                    break
                }
            }

            return bean

        }

        /**
         *  看房时间
         */
        fun getSeeHouseTimeList():List<HouseSelectDataModel>{
            // Five viewing-time options, ids "0" to "4".
            val dataSourceList = ArrayList<HouseSelectDataModel>()
            dataSourceList.add(HouseSelectDataModel("0", "仅周末"))
            dataSourceList.add(HouseSelectDataModel("1", "仅工作日"))
            dataSourceList.add(HouseSelectDataModel("2", "随时看房"))
            dataSourceList.add(HouseSelectDataModel("3", "工作日晚上和周末"))
            dataSourceList.add(HouseSelectDataModel("4", "其他"))
            return dataSourceList;
        }
        /**
         * Empty or unmatched lookTime returns ""; otherwise the label of the first entry with that
         * id.
         */
        fun findSeeHouseTimeValue(lookTime:String):String{
            if(TextUtils.isEmpty(lookTime)) return ""
            val dataSourceList:List<HouseSelectDataModel> = getSeeHouseTimeList()

            var value = ""

            for (i in dataSourceList) {
                if(lookTime == i.id){
                    value = i.text ?: ""
                    break
                }
            }

            return value

        }


        /**
         * 出租要求
         */
        fun getRentalRequireList():List<HouseSelectDataModel>{
            // Eight rental-requirement options, ids "0" to "7", resolved to models by
            // findRentReqValue.
            val dataSourceList = ArrayList<HouseSelectDataModel>()

            dataSourceList.add(HouseSelectDataModel("0", "只限女生"))
            dataSourceList.add(HouseSelectDataModel("1", "一家人"))
            dataSourceList.add(HouseSelectDataModel("2", "禁止养宠物"))
            dataSourceList.add(HouseSelectDataModel("3", "半年起租"))
            dataSourceList.add(HouseSelectDataModel("4", "一年起租"))
            dataSourceList.add(HouseSelectDataModel("5", "租户稳定"))
            dataSourceList.add(HouseSelectDataModel("6", "作息正常"))
            dataSourceList.add(HouseSelectDataModel("7", "禁烟"))
            return dataSourceList;
        }
        /**
         * Same null-on-miss contract as findIncludeValue, applied to the rental-requirement table.
         */
        fun findRentReqValue(id:String):HouseSelectDataModel?{

            if(TextUtils.isEmpty(id)) return null

            var dataSourceList = getRentalRequireList()


            var bean:HouseSelectDataModel? = null

            for (i in dataSourceList) {
                if(id == i.id){
                    bean = i
                    break
                }
            }

            return bean

        }


        /**
         *  配套设施
         */
        fun getSupportingFacilitiesList():List<HouseSelectDataModel>{
            // Sixteen facility options, ids "0" to "15".
            val dataSourceList = ArrayList<HouseSelectDataModel>()
            dataSourceList.add(HouseSelectDataModel("0", "冰箱"))
            dataSourceList.add(HouseSelectDataModel("1", "电视"))
            dataSourceList.add(HouseSelectDataModel("2", "洗衣机"))
            dataSourceList.add(HouseSelectDataModel("3", "热水器"))
            dataSourceList.add(HouseSelectDataModel("4", "空调"))
            dataSourceList.add(HouseSelectDataModel("5", "宽带"))
            dataSourceList.add(HouseSelectDataModel("6", "沙发"))
            dataSourceList.add(HouseSelectDataModel("7", "床"))
            dataSourceList.add(HouseSelectDataModel("8", "暖气"))
            dataSourceList.add(HouseSelectDataModel("9", "衣柜"))
            dataSourceList.add(HouseSelectDataModel("10", "可做饭"))
            dataSourceList.add(HouseSelectDataModel("11", "卫生间"))
            dataSourceList.add(HouseSelectDataModel("12", "阳台"))
            dataSourceList.add(HouseSelectDataModel("13", "智能门锁"))
            dataSourceList.add(HouseSelectDataModel("14", "油烟机"))
            dataSourceList.add(HouseSelectDataModel("15", "燃气灶"))
            return dataSourceList
        }
        /**
         * Returns the facility model for the id, or null when the id is empty or not in the table.
         */
        fun findSupportValue(id:String):HouseSelectDataModel?{

            if(TextUtils.isEmpty(id)) return null

            var dataSourceList = getSupportingFacilitiesList()


            var bean:HouseSelectDataModel? = null

            for (i in dataSourceList) {
                if(id == i.id){
                    bean = i
                    break
                }
            }

            return bean

        }


        /**
         *  房龄
         */
        fun getHouseYearList():List<HouseSelectDataModel>{
            // Only three house-age options, ids "0" to "2"; any other id decodes to "".
            val dataSourceList = ArrayList<HouseSelectDataModel>()
            dataSourceList.add(HouseSelectDataModel("0", "满二"))
            dataSourceList.add(HouseSelectDataModel("1", "满五"))
            dataSourceList.add(HouseSelectDataModel("2", "不满二年"))
            return dataSourceList
        }
        /**
         * Empty or unknown houseYear returns ""; otherwise the matching label.
         */
        fun findHouseYearValue(houseYear:String):String{

            if(TextUtils.isEmpty(houseYear)) return ""

            val dataSourceList:List<HouseSelectDataModel> = getHouseYearList()

            var value = ""

            for (i in dataSourceList) {
                if(houseYear == i.id){
                    value = i.text ?: ""
                    break
                }
            }

            return value

        }

        /**
         *  房屋类型
         */
        fun getHouseStyleList():List<HouseSelectDataModel>{
            // Six house-type options, ids "0" to "5".
            val dataSourceList = ArrayList<HouseSelectDataModel>()
            dataSourceList.add(HouseSelectDataModel("0", "普通住宅"))
            dataSourceList.add(HouseSelectDataModel("1", "公寓"))
            dataSourceList.add(HouseSelectDataModel("2", "别墅"))
            dataSourceList.add(HouseSelectDataModel("3", "平房"))
            dataSourceList.add(HouseSelectDataModel("4", "商住楼"))
            dataSourceList.add(HouseSelectDataModel("5", "其他"))
            return dataSourceList
        }
        fun findHouseStyleValue(houseStyle:String):String{

            if(TextUtils.isEmpty(houseStyle)) return ""

            val dataSourceList:List<HouseSelectDataModel> = getHouseStyleList()

            var value = ""

            for (i in dataSourceList) {
                if(houseStyle == i.id){
                    value = i.text ?: ""
                    break
                }
            }

            return value

        }


        /**
         * 装修
         */
        fun getHouseRenovationList():List<HouseSelectDataModel>{
            // Four renovation levels, ids "0" to "3".
            val dataSourceList = ArrayList<HouseSelectDataModel>()
            dataSourceList.add(HouseSelectDataModel("0", "毛坯"))
            dataSourceList.add(HouseSelectDataModel("1", "简单装修"))
            dataSourceList.add(HouseSelectDataModel("2", "精装修"))
            dataSourceList.add(HouseSelectDataModel("3", "豪华装修"))
            return dataSourceList
        }
        fun findRenovationValue(renovation:String):String{

            if(TextUtils.isEmpty(renovation)) return ""

            val dataSourceList:List<HouseSelectDataModel> = getHouseRenovationList()

            var value = ""

            for (i in dataSourceList) {
                if(renovation == i.id){
                    value = i.text ?: ""
                    break
                }
            }

            return value

        }


        /**
         *  朝向
         */
        fun getHouseOrientationList():List<HouseSelectDataModel>{
            // Ten orientation options: ids "0" to "3" are single directions and "4" to "9" are
            // combined ones.
            var dataSourceList = ArrayList<HouseSelectDataModel>()
            dataSourceList.add(HouseSelectDataModel("0", "东"))
            dataSourceList.add(HouseSelectDataModel("1", "南"))
            dataSourceList.add(HouseSelectDataModel("2", "西"))
            dataSourceList.add(HouseSelectDataModel("3", "北"))
            dataSourceList.add(HouseSelectDataModel("4", "东西"))
            dataSourceList.add(HouseSelectDataModel("5", "南北"))
            dataSourceList.add(HouseSelectDataModel("6", "东南"))
            dataSourceList.add(HouseSelectDataModel("7", "西南"))
            dataSourceList.add(HouseSelectDataModel("8", "东北"))
            dataSourceList.add(HouseSelectDataModel("9", "西北"))
            return dataSourceList
        }
        fun findOrientationValue(orientation:String):String{

            if(TextUtils.isEmpty(orientation)) return ""

            val dataSourceList:List<HouseSelectDataModel> = getHouseOrientationList()

            var value = ""

            for (i in dataSourceList) {
                if(orientation == i.id){
                    value = i.text ?: ""
                    break
                }
            }

            return value

        }

        /**
         *  楼层
         *  当前楼(ID) + "," + 共多少层(ID)
         *  ID 0 = -9 /1 = -8 /2 = -7
         */
        fun getFloorList():List<HouseSelectDataModel>{
            // Builds 108 entries. The first loop gives ids "0" to "8" for basement floors: id 0 is
            // labelled -9 and id 8 is labelled -1. The second loop gives ids "9" to "107" for
            // floors 1 to 99. There is no floor 0, so id "9" means floor 1 and id "107" means
            // floor 99.
            var dataSourceList = ArrayList<HouseSelectDataModel>()
            for (i in 0 until 9){
                // 9 - i maps i = 0 to -9 and i = 8 to -1, so the labels count upward toward ground
                // level.
                dataSourceList.add(HouseSelectDataModel(i.toString(),"-${9 - i}层"))
            }
            for (i in 1 until 100){
                // The +8 offset continues the ids after the basement block: i = 1 gets id "9", and
                // i = 2 gets id "10" with label 2层.
                dataSourceList.add(HouseSelectDataModel((i+8).toString(),i.toString()+"层"))
            }
            return dataSourceList
        }
        /**
         * Unlike getFloorList there is no offset here: id "N" means N floors in total, for N from
         * 1 to 99.
         */
        fun getTotalFloorList():List<HouseSelectDataModel>{
            var dataSourceList = ArrayList<HouseSelectDataModel>()
            for (i in 1 until 100){
                dataSourceList.add(HouseSelectDataModel(i.toString(),"共"+i.toString()+"层"))
            }
            return dataSourceList
        }
        /**
         * {"floor":"0,0"}
         */
        fun findFloorValue(floor:String):String{
            if(TextUtils.isEmpty(floor)) return ""
            var value = ""
            // Only the first two parts are used; a trailing comma such as "10," gives an empty
            // second part that matches no total entry.
            val list:List<String> =floor.split(",")
            if(list.size>1){
                for(i in getFloorList()){
                    // If the floor id is unknown, value stays "" but the total-floor label is
                    // still appended by the next loop.
                    if(list[0] == i.id){
                        value = i.text ?: ""
                        break
                    }
                }
                for(i in getTotalFloorList()){
                    if(list[1] == i.id){
                        value += i.text ?: ""
                        break
                    }
                }
            }
            return value
        }
        /**
         * Same lookup as findFloorValue, but the total is wrapped in full-width parentheses:
         * "10,20" becomes "2层（共20层）".
         */
        fun findFloorValueDetail(floor:String):String{
            if(TextUtils.isEmpty(floor)) return ""
            var value = ""
            val list:List<String> =floor.split(",")
            if(list.size>1){
                for(i in getFloorList()){
                    if(list[0] == i.id){
                        value = i.text ?: ""
                        break
                    }
                }
                for(i in getTotalFloorList()){
                    if(list[1] == i.id){
                        value+= "（"+i.text ?: ""
                        // The closing parenthesis is added only inside the match branch. An
                        // unknown total id therefore adds neither bracket.
                        value+= "）"
                        break
                    }
                }
            }
            return value
        }
        /**
         * Same lookup again, with a slash separator: "10,20" becomes "2层/共20层".
         */
        fun findFloorValueDetailRent(floor:String):String{
            if(TextUtils.isEmpty(floor)) return ""
            var value = ""
            val list:List<String> =floor.split(",")
            if(list.size>1){
                for(i in getFloorList()){
                    if(list[0] == i.id){
                        value = i.text ?: ""
                        break
                    }
                }
                for(i in getTotalFloorList()){
                    if(list[1] == i.id){
                        // The slash is added only when the total id matches, so an unknown total
                        // leaves just the floor label.
                        value+= "/"+i.text ?: ""
                        break
                    }
                }
            }
            return value
        }

        /**
         *  户型
         */
        fun getHouseRoomList():List<HouseSelectDataModel>{
            // Room ids are offset by one from their counts: id "0" is 1室 and id "14" is 15室, so a
            // stored room id must be count minus one.
            var dataSourceList = ArrayList<HouseSelectDataModel>()
            for (i in 1 until  16){
                dataSourceList.add(HouseSelectDataModel((i-1).toString(),i.toString()+"室"))
            }
            return dataSourceList
        }
        /**
         * Expects "roomId,hallId,toiletId". Example "2,1,1": room id 2 is 3室, hall id 1 is 1厅 and
         * toilet id 1 is 1卫, giving "3室1厅1卫". Fewer than three parts returns "".
         */
        fun findHouseTypeValue(houseType:String):String{
            if(TextUtils.isEmpty(houseType)) return ""
            var value = ""
            val list:List<String> =houseType.split(",")
            // A fourth or later part is ignored, and any unmatched part simply adds no text.
            if(list.size>2){
                for(i in getHouseRoomList()){
                    if(list[0] == i.id){
                        value = i.text ?: ""
                        break
                    }
                }
                // Hall and toilet ids equal their counts, unlike room ids, so the same digit in
                // different positions can decode to different numbers.
                for(i in getHouseOfficeList()){
                    if(list[1] == i.id){
                        value += i.text ?: ""
                        break
                    }
                }
                for(i in getHouseToiletList()){
                    if(list[2] == i.id){
                        value+= i.text ?: ""
                        break
                    }
                }
            }

            return value
        }
        /*
         *  户型 客厅
         */
        fun getHouseOfficeList():List<HouseSelectDataModel>{
            var dataSourceList = ArrayList<HouseSelectDataModel>()
            // Sixteen hall entries, from 0厅 to 15厅; id "0" is a valid "no hall" option.
            for (i in 0 until  16){
                dataSourceList.add(HouseSelectDataModel(i.toString(),i.toString()+"厅"))
            }
            return dataSourceList
        }
        /**
         *  卫生间
         */
        fun getHouseToiletList():List<HouseSelectDataModel>{
            var dataSourceList = ArrayList<HouseSelectDataModel>()
            // Sixteen toilet entries, from 0卫 to 15卫, with the id equal to the count, as in the
            // hall list.
            for (i in 0 until  16){
                dataSourceList.add(HouseSelectDataModel(i.toString(),i.toString()+"卫"))
            }
            return dataSourceList
        }

    }


}
