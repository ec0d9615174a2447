// Stand-in for Taobao mtop's EnvModeEnum (the mtop gateway SDK; not served).
package mtopsdk.mtop.domain;

public enum EnvModeEnum {
    ONLINE, PREPARE, TEST
}
