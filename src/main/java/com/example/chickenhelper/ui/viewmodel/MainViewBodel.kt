/*
 * Requests page 1 of the repository list through rxHttpRequest, tagging the call with a request
 * code and loading type 1.
 */
package com.example.chickenhelper.ui.viewmodel

import com.example.chickenhelper.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class MainViewBodel :BaseViewModel(){

    fun getList(){
        rxHttpRequest {
            onRequest = {
               UserRepository.getList(1).await()

            }
            requestCode ="article/list/%1\$d/json"
            loadingType = 1
        }
    }


}
