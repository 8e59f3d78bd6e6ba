/*
 * Produces, once per process, a JavaScript snippet that rewrites XMLHttpRequest URLs in a web page
 * from app.ralsavex.com to a host taken from the plugin config params. The target host is read the
 * first time requestHostSwitchJs is accessed and kept after that, so later config changes have no
 * effect on it. When there is no usable target host, the value is an empty string. Otherwise it is
 * the script template with its __Native_Code__ placeholder swapped for the host mapping literal.
 * The choice between script and empty string rests only on that single params entry.
 */
package com.ralsavex.module.webview.init.delegate.js

import app.webview.init.PluginManager

/**
 * Description:网络请求服务配置
 * 按插件配置中的域名映射，替换页面内 XHR 请求的域名
 */
object RequestHostSwitchJs {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads run the block once and
     * share the result. If the block throws, nothing is cached and the next read runs it again.
     * Callers get either the whole script or an empty string, never null. The final replace swaps
     * every occurrence of __Native_Code__, and the template holds exactly one, right after var
     * exchangeDomainConfig=.
     */
    val requestHostSwitchJs: String by lazy {
        // There are three outcomes. Null params give null. Params without the key give an empty
        // string. A stored value is cast to String, so a value of any other type makes the cast
        // throw out of the lazy block. Only an entry keyed by the exact source host string counts.
        // Example: params {"app.ralsavex.com": "t.host"} give "t.host", which passes the check
        // below. A value equal to "app.ralsavex.com" would map the host to itself, so it is
        // treated like no value.
        val targetHost = PluginManager.pluginConfig.params?.let { (it["app.ralsavex.com"] ?: "") as String }
        // 未配置目标域名或与原域名相同时，不注入脚本
        if (targetHost.isNullOrEmpty() || "app.ralsavex.com" == targetHost) {
            ""
        } else {
            // This JS object literal maps the source host to the target host and replaces
            // __Native_Code__ in the script below. For a target "t.host" it reads
            // {'app.ralsavex.com':'t.host'}. The script wraps window.XMLHttpRequest. On open()
            // it replaces the first occurrence of each key found anywhere in the URL, not only in
            // the host part. It also fills a missing cookie header from document.cookie. If
            // $zz_ajax_proxy already exists, each injection adds one more interceptor to the same
            // queue, and interceptors run newest first. $init then removes the current wrapper and
            // installs a new one. ${'$'} writes a literal $ into the raw string.
            val ppt = "{'app.ralsavex.com':'$targetHost'}"

            """!function(){var e='${'$'}zz_ajax_proxy';if(window[e])return window[e];var t=['load','loadend','timeout','error','readystatechange','abort'];function r(e,t){var r={};for(var n in e)r[n]=e[n];return r.target=r.currentTarget=t,r}var n,o=t[0],i=t[1],s=t[2],a=t[3],u=t[4],c=t[5],f=[],h=[];function d(e){n=null,function(e){(e=e||window)._zzrxhr&&(e.XMLHttpRequest=e._zzrxhr),e._zzrxhr=void 0}(e)}function l(e){return e.watcher||(e.watcher=document.createElement('a'))}function p(e,t){var n,o=e.getProxy(),i='on'+t+'_',s=r({type:t},o);o[i]&&o[i](s),'function'==typeof Event?n=new Event(t,{bubbles:!1}):(n=document.createEvent('Event')).initEvent(t,!1,!0),l(e).dispatchEvent(n)}function x(e){this.xhr=e,this.xhrProxy=e.getProxy()}function v(e){function t(e){x.call(this,e)}return t.prototype=Object.create(x.prototype),t.prototype.next=e,t}x.prototype=Object.create({resolve:function(e){var t=this.xhrProxy,r=this.xhr;t.readyState=4,r.resHeader=e.headers,t.response=t.responseText=e.response,t.statusText=e.statusText,t.status=e.status,p(r,u),p(r,o),p(r,i)},reject:function(e){this.xhrProxy.status=0,p(this.xhr,e.type),p(this.xhr,i)}});var g=v((function(e){var t=this.xhr;for(var r in e=e||t.config,t.withCredentials=e.withCredentials,t.open(e.method,e.url,!1!==e.async,e.user,e.password),e.headers)t.setRequestHeader(r,e.headers[r]);t.send(e.body)})),y=v((function(e){this.resolve(e)})),w=v((function(e){this.reject(e)}));function _(e,n){var o=e.onRequest,i=e.onResponse,h=e.onError;function d(){return!0}function x(e){return function(t,r){return function(e,t,r,n){var o=new w(e);r={config:e.config,error:r,type:n},h?h(r,o):o.next(r)}(t,0,r,e),!0}}function v(e,t){return 4===e.readyState&&0!==e.status?function(e,t){var r=new y(e),n={response:t.response,status:t.status,statusText:t.statusText,config:e.config,headers:e.resHeader||e.getAllResponseHeaders().split('\r\n').reduce((function(e,t){if(''===t)return e;var r=t.split(':');return e[r.shift()]=function(e){return e.replace(/^\s+|\s+${'$'}/g,'')}(r.join(':')),e}),{})};if(!i)return r.resolve(n);i(n,r)}(e,t):4!==e.readyState&&p(e,u),!0}return function(e,n){function o(t){return function(){var r=this.hasOwnProperty(t+'_')?this[t+'_']:this.xhr[t],n=(e[t]||{}).getter;return n&&n(r,this)||r}}function i(t){return function(n){var o=this.xhr,i=this,s=e[t];if('on'===t.substring(0,2))i[t+'_']=n,o[t]=function(s){s=r(s,i),e[t]&&e[t].call(i,o,s)||n.call(i,s)};else{var a=(s||{}).setter;n=a&&a(n,i)||n,this[t+'_']=n;try{o[t]=n}catch(e){}}}}function s(t){return function(){var r=[].slice.call(arguments);if(e[t]){var n=e[t].call(this,r,this.xhr);if(n)return n}return this.xhr[t].apply(this.xhr,r)}}return(n=n||window)._zzrxhr=n._zzrxhr||n.XMLHttpRequest,n.XMLHttpRequest=function(){for(var e=new n._zzrxhr,r=0;r<t.length;++r)void 0===e[t[r]]&&(e[t[r]]=null);for(var a in e){var u='';try{u=typeof e[a]}catch(e){}'function'===u?this[a]=s(a):Object.defineProperty(this,a,{get:o(a),set:i(a),enumerable:!0})}var c=this;e.getProxy=function(){return c},this.xhr=e},Object.assign(n.XMLHttpRequest,{UNSENT:0,OPENED:1,HEADERS_RECEIVED:2,LOADING:3,DONE:4}),n._zzrxhr}({onload:d,onloadend:d,onerror:x(a),ontimeout:x(s),onabort:x(c),onreadystatechange:function(e){return v(e,this)},open:function(e,t){var r=this,n=t.config={headers:{}};n.method=e[0],n.url=e[1],n.async=e[2],n.user=e[3],n.password=e[4],n.xhr=t;for(var i=f.length;i--;)try{n=f[i](n),console.log('interceptReqConfig',n.url)}catch(e){throw e}var s='on'+u;if(t[s]||(t[s]=function(){return v(t,r)}),o)return!0},send:function(e,t){var r=t.config;if(r.withCredentials=t.withCredentials,r.body=e[0],o){var n=function(){o(r,new g(t))};return!1===r.async?n():setTimeout(n),!0}},setRequestHeader:function(e,t){return t.config.headers[e[0].toLowerCase()]=e[1],!0},addEventListener:function(e,n){var o=this;if(-1!==t.indexOf(e[0])){var i=e[1];return l(n).addEventListener(e[0],(function(t){var n=r(t,o);n.type=e[0],n.isTrusted=!0,i.call(o,n)})),!0}},getAllResponseHeaders:function(e,t){var r=t.resHeader;if(r){var n='';for(var o in r)n+=o+': '+r[o]+'\r\n';return n}},getResponseHeader:function(e,t){var r=t.resHeader;if(r)return r[(e[0]||'').toLowerCase()]}},n)}window[e]={${'$'}registerInterceptConfig:function(e){return f.push(e)},${'$'}init:function(){!function(e){if(n){const e=function(e){var t={};for(var r in e)t[r]=e[r];return t}(n);h.push(e),console.log&&console.log('xhr Proxy already exists, unProxy and create new proxy'),d()}n=new _({onRequest:function(e,t){t.next(e)}})}()},${'$'}unProxy:d,${'$'}getInterceptReqCfgQueues:function(){return f}}}();try{var exchangeDomainConfig=__Native_Code__;window.${'$'}zz_ajax_proxy.${'$'}registerInterceptConfig((function(e){return console.log('app-tools xhr proxy origin',e.url),Object.keys(exchangeDomainConfig).forEach((function(t){var r=exchangeDomainConfig[t];e.url.includes(t)&&(e.url=e.url.replace(t,r))})),document&&e.headers&&(e.headers.cookie=e.headers.cookie||document.cookie),console.log('app-tools xhr proxy replaced',e.url,e),e})),window.${'$'}zz_ajax_proxy.${'$'}init()}catch(e){console.log(e)}""".replace("__Native_Code__", ppt)
        }
    }
}
