// Stand-in for the Zenretra ad SDK's JsonParser (com.zenretra, not served): the same as
// hads.request.parser.JsonParser.
package com.zenretra.hads.common.config;

public class JsonParser extends com.zenretra.hads.request.parser.JsonParser {
}
