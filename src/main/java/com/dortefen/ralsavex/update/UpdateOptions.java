/*
 * Immutable update settings: a check URL plus manual-update and Wi-Fi-only flags, assembled
 * through the nested Builder, whose setters chain and whose build() copies the builder's current
 * values into a new instance.
 */
package com.dortefen.ralsavex.update;

public final class UpdateOptions {
	private final boolean manualUpdate;
	private final String checkUrl;
	private final boolean wifiOnly;

	public String getCheckUrl() {
		return checkUrl;
	}

	public boolean isManualUpdate() {
		return manualUpdate;
	}

	public boolean isWifiOnly() {
		return wifiOnly;
	}

	private UpdateOptions(Builder builder) {
		manualUpdate = builder.manualUpdate;
		checkUrl = builder.checkUrl;
		wifiOnly = builder.wifiOnly;
	}

	public static class Builder {
		/**
		 * Values left unset default to false for both flags and null for the check URL.
		 */
		private boolean manualUpdate = false;
		private String checkUrl = null;
		private boolean wifiOnly = false;

		public UpdateOptions build() {
			return new UpdateOptions(this);
		}

		public Builder checkUrl(String val) {
			checkUrl = val;
			return this;
		}

		public Builder manualUpdate(boolean val) {
			manualUpdate = val;
			return this;
		}

		public Builder wifiOnly(boolean val) {
			wifiOnly = val;
			return this;
		}
	}
}
