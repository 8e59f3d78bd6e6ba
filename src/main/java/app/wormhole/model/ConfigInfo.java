package app.wormhole.model;

/**
 * The wormhole trace configuration as the server answers it (WormholeConfigCallback hands it to
 * Wormhole, whose loader replaces the current config with it). The loader reads no field of it yet.
 */
public class ConfigInfo {
}
