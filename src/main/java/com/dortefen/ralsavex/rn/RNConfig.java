/*
 * Models the React Native bundle configuration: a list of modules and a list of bundle names
 * paired with MD5 checksums. Only a module's base directory has a setter; the other fields are
 * filled from outside, and @Keep keeps their names through code shrinking. setBaseDir must run
 * before getAbsPaths, which joins that directory with each dependency to make absolute bundle file
 * paths.
 */
package com.dortefen.ralsavex.rn;

import android.support.annotation.Keep;
import android.text.TextUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class RNConfig {
    private String baseBundle;
    private String lastUpdateTime;
    @Keep
    private List<Module> config;
    @Keep
    private List<BundleMd5> bundleMd5;

    public List<Module> getConfig() {
        return config;
    }

    public List<BundleMd5> getBundleMd5() {
        return bundleMd5;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("RNConfig{");
        sb.append("baseBundle='").append(baseBundle).append('\'');
        sb.append(", lastUpdateTime='").append(lastUpdateTime).append('\'');
        sb.append(", config=").append(config);
        sb.append(", bundleMd5=").append(bundleMd5);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Inner, non-static class, so every Module instance holds a reference to an enclosing
     * RNConfig.
     */
    public class Module{
        @Keep
        private String moduleName;
        @Keep
        private String moduleId;
        @Keep
        private String dependency;
        private String baseDir;
        /**
         * Cache of resolved paths, excluded from Java serialization by transient, and null until
         * getAbsPaths first succeeds.
         */
        private transient String[] absPaths;

        public String getModuleName() {
            return moduleName;
        }

        public String getModuleId() {
            return moduleId;
        }

        public void setBaseDir(String baseDir) {
            this.baseDir = baseDir;
        }

        /**
         * Resolves the "|"-separated dependencies against the base directory and caches the result.
         */
        public String[] getAbsPaths(){
            String[] result = null;
            // Returns null when either the base directory or the dependency string is empty, so
            // callers must handle null.
            if(!TextUtils.isEmpty(baseDir) && !TextUtils.isEmpty(dependency)){
                // Once filled, the cache is returned unchanged, even if setBaseDir is later called
                // with another directory.
                if(this.absPaths != null){
                    result = this.absPaths;
                }else{
                    // split takes a regex, so the pipe is escaped; for baseDir "/data/rn" and
                    // dependency "a.bundle|b.bundle" the loop yields "/data/rn/a.bundle" and
                    // "/data/rn/b.bundle", and trailing empty pieces are dropped.
                    result = dependency.split("\\|");
                    for(int i = 0, size = result.length; i < size; i++){
                        result[i] = new File(baseDir, result[i]).getAbsolutePath();
                    }
                    this.absPaths = result;
                    result = this.absPaths;
                }
            }
            return result;
        }

        @Override
        public String toString() {
            final StringBuffer sb = new StringBuffer("Module{");
            sb.append("moduleName='").append(moduleName).append('\'');
            sb.append(", moduleId='").append(moduleId).append('\'');
            sb.append(", dependency='").append(dependency).append('\'');
            sb.append(", baseDir='").append(baseDir).append('\'');
            sb.append(", absPath=").append(absPaths==null?"null":Arrays.asList(absPaths).toString());
            sb.append('}');
            return sb.toString();
        }
    }

    public class BundleMd5{
        @Keep
        private String name;
        @Keep
        private String md5;

        public String getName() {
            return name;
        }

        public String getMd5(){
            return md5;
        }

        @Override
        public String toString() {
            final StringBuffer sb = new StringBuffer("BundleMd5{");
            sb.append("name='").append(name).append('\'');
            sb.append(", md5='").append(md5).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }
}
