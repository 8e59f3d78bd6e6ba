/*
 * Holds a focus mode chooser, a flash mode chooser and an option list, and copies them onto a new
 * CameraConfigBuilder each time build is called. The nested Builder gathers options, skipping
 * nulls and entries equal to one already added. It has no way to set the two choosers, so
 * templates it makes carry null choosers, which CameraConfigBuilder's setters ignore, leaving
 * their defaults.
 */
package com.webank.mbank.wecamera.config;

import java.util.ArrayList;
import java.util.List;

/**
 * A template of focus mode chooser, flash mode chooser and options that can be turned into a
 * {@link CameraConfigBuilder}.
 */
public class ConfigTemplate {

    private Chooser<String> focusModeChooser;
    private Chooser<String> flashModeChooser;
    private List<ConfigOption> options;

    public ConfigTemplate(Chooser<String> focusModeChooser,
                          Chooser<String> flashModeChooser, List<ConfigOption> options) {
        this.focusModeChooser = focusModeChooser;
        this.flashModeChooser = flashModeChooser;
        this.options = options;
    }

    /**
     * Each call makes a new builder, but every builder made this way shares this template's single
     * options list.
     */
    public CameraConfigBuilder build() {
        return new CameraConfigBuilder()
                .setFocusModeChooser(focusModeChooser)
                .setFlashModeChooser(flashModeChooser)
                .setOptions(options);
    }

    public static class Builder {

        private Chooser<String> focusModeChooser;
        private Chooser<String> flashModeChooser;
        private List<ConfigOption> options;

        public Builder() {
            options = new ArrayList<>();
        }

        public Builder addOption(ConfigOption option) {
            // contains compares with equals, so two distinct but equal options count as
            // duplicates.
            if(option != null && !options.contains(option)) {
                this.options.add(option);
            }

            return this;
        }

        /**
         * The options list is handed over without a copy, so options added to this Builder after
         * build also appear in the template.
         */
        public ConfigTemplate build() {
            return new ConfigTemplate(focusModeChooser, flashModeChooser, options);
        }
    }
}
