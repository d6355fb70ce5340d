/*
 * Turns one home category row into bindable fields: a title picked by language, a flag to show or
 * hide that title, and the two callbacks passed from HomeAdapter. All values are fixed once the
 * init block runs.
 */
package net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel

import androidx.databinding.ObservableField

import com.live.tech.network.models.homeModel.relation.HomeModelWithCategory

class HomeItemViewModel(homeDataModel: HomeModelWithCategory,callBack:()->Unit,urlCallBack:(url:String)->Unit,currentLanguage:String) {
    var title: ObservableField<String>?
    var titleBn: ObservableField<String>?=null
    var callBack:(()->Unit)?
    var callBackUrl:((url:String)->Unit)?
    var homeDataModel:HomeModelWithCategory
    var isTitleShow: ObservableField<Boolean>?
    var language:ObservableField<String>?

    init {
        this.callBack = callBack
        this.callBackUrl = urlCallBack
        language = ObservableField(currentLanguage)
        // Only the exact value "eng" picks category_name; any other language, including an empty
        // one, gets category_name_bn.
        if (currentLanguage == "eng"){
            title = ObservableField(homeDataModel.homeModel.category_name)
        }else{
            title = ObservableField(homeDataModel.homeModel.category_name_bn)
        }
        this.homeDataModel = homeDataModel
        // Rows whose ad_type is "site" hide their title; every other ad_type, null included, shows
        // it.
        if (homeDataModel.homeModel.ad_type == "site"){
            isTitleShow = ObservableField(false)
        }else{
            isTitleShow = ObservableField(true)
        }
    }
}
