/*
 * Holds three read-only values, id, ico and name, each set once from the constructor.
 */
package com.belvatia.msg.model

class ChatToolModel (id:Int,ico:Int,name:String){
    val id:Int
    val ico:Int
    val name:String
    init {
        this.id=id
        this.ico=ico
        this.name=name
    }
}
