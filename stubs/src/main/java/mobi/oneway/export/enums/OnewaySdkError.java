// Stand-in for the OneWay ad SDK's OnewaySdkError (mobi.oneway, not served): the errors it reports.
package mobi.oneway.export.enums;

public enum OnewaySdkError {
    NOT_INITIALIZED, INITIALIZE_FAILED, INIT_SANITY_CHECK_FAIL, INVALID_ARGUMENT, LOAD_ERROR, CAMPAIGN_NO_FILL,
    SHOW_ERROR, INTERNAL_ERROR
}
