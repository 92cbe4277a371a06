/*
 * Mutable result holder whose toString maps responseCode to a ResponseCode name, falling back to
 * RESPONSE_CODE_UNSPECIFIED for codes not in byValue.
 */
package unnamed;

public final class ResponseStatus {
    public int responseCode;
    public String debugMessage;

    public int errorCode;

    /**
     * Returns a builder, not a ResponseStatus, preset with response code 0 and an empty debug
     * message.
     */
    public static ResponseStatusBuilder newDefault() {
        ResponseStatusBuilder responseStatus = new ResponseStatusBuilder(0);
        responseStatus.responseCode = 0;
        responseStatus.debugMessage = "";
        return responseStatus;
    }

    @Override
    public final String toString() {
        int code = this.responseCode;
        int marker = ResponseCodeHolder.marker;
        LookupMap codes = ResponseCode.byValue;
        Integer key = code;
        return "Response Code: " +
                (!codes.containsKey(key) ? ResponseCode.RESPONSE_CODE_UNSPECIFIED : (ResponseCode) codes.get(key)).toString() +
                ", Debug Message: " +
                this.debugMessage;
    }
}
