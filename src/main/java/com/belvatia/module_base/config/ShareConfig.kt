/*
 * Returns a fixed invite title, and an invite description with the given name spliced into fixed
 * text.
 */
package com.belvatia.module_base.config

open class ShareConfig {

    companion object{

        fun getInviteTile():String{

            return "陌洽合伙人，分红等你拿"

        }

        fun getInviteDesc(name:String):String{

            return "你的好友" + name + "邀请你 成为陌洽官方合伙人， 仅此1个名额。"

        }
    }



}
