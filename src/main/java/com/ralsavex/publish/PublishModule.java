package com.ralsavex.publish;

/**
 * What the host app lends the publish module: the provider of the publish guide's parameter and
 * the configuration of the publish search. Both are set by the host while it starts; until then
 * the guide parameter is absent and the search sends no extra parameter.
 */
public class PublishModule {

    /** Supplies the parameter the publish guide request carries. */
    public interface GuideParamProvider {
        String getGuideParam();
    }

    /** Configuration the host gives the publish pages. */
    public static class Config {

        private String extraParam;

        /** Extra parameter sent with the spu search, or null. */
        public String getExtraParam() {
            return extraParam;
        }

        public void setExtraParam(String extraParam) {
            this.extraParam = extraParam;
        }
    }

    /** Null until the host registers one. */
    public static GuideParamProvider sGuideParamProvider;

    public static final Config config = new Config();
}
