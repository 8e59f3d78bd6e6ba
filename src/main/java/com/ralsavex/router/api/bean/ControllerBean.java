/*
 * Describes one binding between a module's controller path and the service class that serves it,
 * and travels between processes as a Parcelable. Its id is not stored: getId derives it from
 * moduleName and controller through ControllerIdUtil.buildId. Two beans with the same module and
 * controller therefore share an id even when their service classes differ. The router keys its
 * connection bookkeeping on that id together with the service class, and uses isValid before
 * binding. Fields are parcelled in the order moduleName, controller, serviceClass, tags.
 */
package com.ralsavex.router.api.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.router.api.util.ControllerIdUtil;

import java.util.List;

/**
 * 一个模块下，一个controller可能对应多个service
 */
public class ControllerBean implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String moduleName;
    private String controller;
    private String serviceClass;
    /**
     * Travels through the Parcel but takes no part in getId, isValid, equals, hashCode or
     * toString.
     */
    private List<String> tags;

    public ControllerBean() {

    }

    /**
     * Must read in the same order writeToParcel writes; createStringArrayList pairs with
     * writeStringList.
     */
    public ControllerBean(Parcel in) {
        moduleName = in.readString();
        controller = in.readString();
        serviceClass = in.readString();
        tags = in.createStringArrayList();
    }

    /**
     * 根据模块名和controller路径动态生成Id
     */
    public String getId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48754, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        // Recomputed on every call, so changing moduleName or controller after registration
        // changes the id later lookups use.
        return ControllerIdUtil.buildId(moduleName, controller);
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setController(String controller) {
        this.controller = controller;
    }

    public String getServiceClass() {
        return serviceClass;
    }

    public void setServiceClass(String serviceClass) {
        this.serviceClass = serviceClass;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public static boolean isValid(ControllerBean controllerBean) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{controllerBean}, null, changeQuickRedirect, true, 48755, new Class[]{ControllerBean.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }

        // Valid only when the bean is non-null and both the id returned by buildId and the service
        // class are non-empty; moduleName and controller matter here only through that id.
        return controllerBean != null && !TextUtils.isEmpty(controllerBean.getId()) && !TextUtils.isEmpty(controllerBean.getServiceClass());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 48756, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        dest.writeString(moduleName);
        dest.writeString(controller);
        dest.writeString(serviceClass);
        // A null tags list is written as a null marker and comes back as null from
        // createStringArrayList.
        dest.writeStringList(tags);
    }

    @Override
    public boolean equals(Object obj) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 48757, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }

        // Only the argument is checked with isValid; if it fails, the result is false whatever
        // this bean holds.
        if (obj instanceof ControllerBean) {
            final ControllerBean controllerBean = (ControllerBean) obj;
            if (!isValid(controllerBean)) {
                return false;
            }

            // Tags are ignored, so beans that differ only in tags are equal.
            return controllerBean.moduleName.equals(this.moduleName)
                    && controllerBean.controller.equals(this.controller)
                    && controllerBean.serviceClass.equals(this.serviceClass);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields equals compares, counting null as 0 and using the
        // multiplier 31; for example, all three null gives 31*(31*0+0)+0 = 0.
        int result = moduleName != null ? moduleName.hashCode() : 0;
        result = 31 * result + (controller != null ? controller.hashCode() : 0);
        result = 31 * result + (serviceClass != null ? serviceClass.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48758, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        // Leaves out tags, matching the fields used for identity.
        return "ControllerBean{" +
                "module='" + moduleName + '\'' +
                ", controller='" + controller + '\'' +
                ", serviceClass='" + serviceClass + '\'' +
                '}';
    }

    /**
     * Android finds this static field by name; createFromParcel goes through parseParcel to the
     * Parcel constructor unless PatchProxy handles the call.
     */
    public static final Creator<ControllerBean> CREATOR = new Creator<ControllerBean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ControllerBean parseParcel(Parcel in) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 48759, new Class[]{Parcel.class}, ControllerBean.class);
            if (proxyResult.isSupported) {
                return (ControllerBean) proxyResult.result;
            }

            return new ControllerBean(in);
        }

        @Override
        public ControllerBean createFromParcel(Parcel in) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 48761, new Class[]{Parcel.class}, Object.class);
            if (proxyResult.isSupported) {
                return (ControllerBean) proxyResult.result;
            }

            return parseParcel(in);
        }

        // Returns an array of nulls of the requested size, as Parcel expects for typed arrays.
        public ControllerBean[] newArrayImpl(int size) {
            return new ControllerBean[size];
        }

        @Override
        public ControllerBean[] newArray(int size) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 48760, new Class[]{int.class}, Object[].class);
            if (proxyResult.isSupported) {
                return (ControllerBean[]) proxyResult.result;
            }

            return newArrayImpl(size);
        }
    };
}
