/*
 * Single-method callback that receives an integer position from its caller.
 */
package com.ralrotix.base.base

interface OnItemExposeListener {
    fun onItemExpose(position:Int)
}
