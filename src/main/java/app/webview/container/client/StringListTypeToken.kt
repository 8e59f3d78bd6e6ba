package app.webview.container.client

import com.google.gson.reflect.TypeToken

/** Gson 解析字符串列表的类型。 */
class StringListTypeToken : TypeToken<List<String?>>()
