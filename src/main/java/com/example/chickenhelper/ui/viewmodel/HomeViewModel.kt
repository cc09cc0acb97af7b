/*
 * Loads pages of MineUse items for the home screen and publishes each loaded page through
 * listdata.
 */
package com.example.chickenhelper.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.chickenhelper.data.repository.UserRepository
import com.example.chickenhelper.data.response.ApiPagerResponse
import com.example.chickenhelper.data.response.MineUse
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class HomeViewModel : BaseViewModel(){
   var pageIndex : Int = 0
    val listdata = MutableLiveData<ApiPagerResponse<MineUse>>()




    /**
     * A refresh resets pageIndex to 0, and each successful load then increments it, giving pages
     * 0, 1, 2 and so on. If await throws, the increment is skipped and the same page is requested
     * next time.
     */
    fun getList(isRefresh:Boolean){

        if (isRefresh) {
            pageIndex = 0
        }

        rxHttpRequest {
            onRequest = {
                listdata.value = UserRepository.getMineList(pageIndex).await()
                pageIndex++
            }
        }
    }
}
