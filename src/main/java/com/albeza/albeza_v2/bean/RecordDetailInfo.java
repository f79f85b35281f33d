/*
 * Holds the detail of one transaction record. The outer object inherits JsonHeader and carries a
 * single BodyEntity. BodyEntity is a flat set of private fields, each with a plain getter and
 * setter and no checks, plus a toString that prints every field. Nothing in either class computes
 * one field from another or cross-checks related fields. Both levels implement Serializable, so a
 * filled object can be passed wherever a Serializable is required.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Adds one member, body, to what JsonHeader supplies. body stays null until setBody is called, so
 * callers must null-check getBody() before reading any record field.
 */
public class RecordDetailInfo extends JsonHeader implements Serializable{

    private BodyEntity body;

    /**
     * Returns the stored reference itself, so changes made through the returned BodyEntity show up
     * in this object.
     */
    public BodyEntity getBody() {
        return body;
    }

    public void setBody(BodyEntity body) {
        this.body = body;
    }

    /**
     * A static nested class, so a BodyEntity can be created without an enclosing RecordDetailInfo.
     * Every field is independent, and nothing keeps related pairs in step.
     */
    public static class BodyEntity implements Serializable{

        /**
         * Numeric fields default to 0 or 0.0 when never set, so a getter cannot tell a missing
         * value from a real zero. String fields default to null, except order_type.
         */
        private int tisId;
        private int id;
        private String order_no;
        /**
         * Stored as a long, so values beyond the int range fit. The class fixes no unit or time
         * zone for this value.
         */
        private long trans_time;
        private double trans_amount;
        private String pay_method;
        /**
         * Kept apart from pay_method: setting one leaves the other unchanged, so a caller updating
         * both must call both setters.
         */
        private String pay_method_n;
        private String settlement_method;
        /**
         * settle_status is an int and settle_status_n a String, and the two are set separately. A
         * record may therefore hold a status code with a null settle_status_n, or text with a
         * status of 0.
         */
        private int settle_status;
        private double merchant_fee;
        private String merchant_name;
        private String device_sn;
        private String settle_status_n;
        private String account_no;
        private String bank_name;
        private String acq_enname;
        private String trans_type;
        private String trans_status_n;
        private String trans_type_n;
        private String merchant_no;
        private String acq_serial_no;
        private String acq_batch_no;
        private String acq_reference_no;
        private String acq_auth_no;
        private String bp_name;
        private String nonce_str;
        private String sign_img;

        /**
         * These three fees are doubles that default to 0.0. merchant_price, deduction_mer_fee and
         * mer_actual_fee below are Strings that default to null, so any arithmetic on those needs
         * parsing and a null check first.
         */
        private double verification_fee;
        private double actual_fee;
        private double deduction_fee;
        private String merchant_price;
        private String deduction_mer_fee;
        private String mer_actual_fee;
        private String acq_merchant_name;
        private String acq_merchant_no;
        private String acq_terminal_no;

        private String special;
        //银联二维码
        private String unionpay_mer_no;

        //增值服务费用
        private String vasFee;

        //是否为扫码直接到账的订单
        private String isZJX;

        //保险类型：0-退货险；1-维权险；2-安心无忧险
        private String bx_type;

        private String n_prm;

        private String isGive; //是否是激活活动的订单 Y
        /**
         * The only field with an initializer: a freshly built BodyEntity returns "" from
         * getOrder_type rather than null, though setOrder_type(null) can still store null.
         */
        private String order_type = "";

        /**
         * Builds one line holding every field of the class, with numbers bare and Strings wrapped
         * in single quotes. A null String prints as 'null', the same as the text "null". Doubles
         * follow Double.toString, so a trans_amount of 10000000.0 shows as 1.0E7. Output order
         * mostly follows declaration order, but pay_method_n comes after sign_img.
         */
        @Override
        public String toString() {
            return "BodyEntity{" +
                    "tisId=" + tisId +
                    ", id=" + id +
                    ", order_no='" + order_no + '\'' +
                    ", trans_time=" + trans_time +
                    ", trans_amount=" + trans_amount +
                    ", pay_method='" + pay_method + '\'' +
                    ", settlement_method='" + settlement_method + '\'' +
                    ", settle_status=" + settle_status +
                    ", merchant_fee=" + merchant_fee +
                    ", merchant_name='" + merchant_name + '\'' +
                    ", device_sn='" + device_sn + '\'' +
                    ", settle_status_n='" + settle_status_n + '\'' +
                    ", account_no='" + account_no + '\'' +
                    ", bank_name='" + bank_name + '\'' +
                    ", acq_enname='" + acq_enname + '\'' +
                    ", trans_type='" + trans_type + '\'' +
                    ", trans_status_n='" + trans_status_n + '\'' +
                    ", trans_type_n='" + trans_type_n + '\'' +
                    ", merchant_no='" + merchant_no + '\'' +
                    ", acq_serial_no='" + acq_serial_no + '\'' +
                    ", acq_batch_no='" + acq_batch_no + '\'' +
                    ", acq_reference_no='" + acq_reference_no + '\'' +
                    ", acq_auth_no='" + acq_auth_no + '\'' +
                    ", bp_name='" + bp_name + '\'' +
                    ", nonce_str='" + nonce_str + '\'' +
                    ", sign_img='" + sign_img + '\'' +
                    ", pay_method_n='" + pay_method_n + '\'' +
                    ", verification_fee=" + verification_fee +
                    ", actual_fee=" + actual_fee +
                    ", deduction_fee=" + deduction_fee +
                    ", merchant_price='" + merchant_price + '\'' +
                    ", deduction_mer_fee='" + deduction_mer_fee + '\'' +
                    ", mer_actual_fee='" + mer_actual_fee + '\'' +
                    ", acq_merchant_name='" + acq_merchant_name + '\'' +
                    ", acq_merchant_no='" + acq_merchant_no + '\'' +
                    ", acq_terminal_no='" + acq_terminal_no + '\'' +
                    ", special='" + special + '\'' +
                    ", unionpay_mer_no='" + unionpay_mer_no + '\'' +
                    ", vasFee='" + vasFee + '\'' +
                    ", isZJX='" + isZJX + '\'' +
                    ", bx_type='" + bx_type + '\'' +
                    ", n_prm='" + n_prm + '\'' +
                    ", isGive='" + isGive + '\'' +
                    ", order_type='" + order_type + '\'' +
                    '}';
        }

        /**
         * Getters from here on return the stored value or reference unchanged; none of them trims,
         * parses or substitutes a default.
         */
        public String getAccount_no() {
            return account_no;
        }

        public String getAcq_auth_no() {
            return acq_auth_no;
        }

        public String getAcq_batch_no() {
            return acq_batch_no;
        }

        public String getAcq_enname() {
            return acq_enname;
        }

        public String getAcq_merchant_name() {
            return acq_merchant_name;
        }

        public String getAcq_merchant_no() {
            return acq_merchant_no;
        }

        public String getAcq_reference_no() {
            return acq_reference_no;
        }

        public String getAcq_serial_no() {
            return acq_serial_no;
        }

        public String getAcq_terminal_no() {
            return acq_terminal_no;
        }

        /**
         * Returns 0.0 when never set, the same as a real zero fee.
         */
        public double getActual_fee() {
            return actual_fee;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBp_name() {
            return bp_name;
        }

        public String getBx_type() {
            return bx_type;
        }

        public double getDeduction_fee() {
            return deduction_fee;
        }

        public String getDeduction_mer_fee() {
            return deduction_mer_fee;
        }

        public String getDevice_sn() {
            return device_sn;
        }

        /**
         * Returns 0 when never set.
         */
        public int getId() {
            return id;
        }

        /**
         * Returns null when unset. Comparisons should therefore call equals on the literal rather
         * than on this result, or they throw NullPointerException.
         */
        public String getIsGive() {
            return isGive;
        }

        /**
         * Same null rule as getIsGive: this returns null until setIsZJX stores a value.
         */
        public String getIsZJX() {
            return isZJX;
        }

        public String getMer_actual_fee() {
            return mer_actual_fee;
        }

        public double getMerchant_fee() {
            return merchant_fee;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public String getMerchant_no() {
            return merchant_no;
        }

        public String getMerchant_price() {
            return merchant_price;
        }

        public String getN_prm() {
            return n_prm;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public String getOrder_no() {
            return order_no;
        }

        /**
         * Returns "" for a new object because of the field initializer, unlike the other String
         * getters, which return null.
         */
        public String getOrder_type() {
            return order_type;
        }

        public String getPay_method() {
            return pay_method;
        }

        public String getPay_method_n() {
            return pay_method_n;
        }

        /**
         * Returns 0 both when unset and when set to 0. getSettle_status_n is not derived from this
         * value.
         */
        public int getSettle_status() {
            return settle_status;
        }

        public String getSettle_status_n() {
            return settle_status_n;
        }

        public String getSettlement_method() {
            return settlement_method;
        }

        public String getSign_img() {
            return sign_img;
        }

        public String getSpecial() {
            return special;
        }

        public int getTisId() {
            return tisId;
        }

        public double getTrans_amount() {
            return trans_amount;
        }

        public String getTrans_status_n() {
            return trans_status_n;
        }

        /**
         * Returns the long exactly as stored; no unit conversion is done here.
         */
        public long getTrans_time() {
            return trans_time;
        }

        public String getTrans_type() {
            return trans_type;
        }

        public String getTrans_type_n() {
            return trans_type_n;
        }

        public String getUnionpay_mer_no() {
            return unionpay_mer_no;
        }

        public String getVasFee() {
            return vasFee;
        }

        public double getVerification_fee() {
            return verification_fee;
        }

        /**
         * Setters from here on store the argument as given, null or empty text included, with no
         * validation.
         */
        public void setAccount_no(String account_no) {
            this.account_no = account_no;
        }

        public void setAcq_auth_no(String acq_auth_no) {
            this.acq_auth_no = acq_auth_no;
        }

        public void setAcq_batch_no(String acq_batch_no) {
            this.acq_batch_no = acq_batch_no;
        }

        public void setAcq_enname(String acq_enname) {
            this.acq_enname = acq_enname;
        }

        public void setAcq_merchant_name(String acq_merchant_name) {
            this.acq_merchant_name = acq_merchant_name;
        }

        public void setAcq_merchant_no(String acq_merchant_no) {
            this.acq_merchant_no = acq_merchant_no;
        }

        public void setAcq_reference_no(String acq_reference_no) {
            this.acq_reference_no = acq_reference_no;
        }

        public void setAcq_serial_no(String acq_serial_no) {
            this.acq_serial_no = acq_serial_no;
        }

        public void setAcq_terminal_no(String acq_terminal_no) {
            this.acq_terminal_no = acq_terminal_no;
        }

        public void setActual_fee(double actual_fee) {
            this.actual_fee = actual_fee;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setBp_name(String bp_name) {
            this.bp_name = bp_name;
        }

        public void setBx_type(String bx_type) {
            this.bx_type = bx_type;
        }

        /**
         * Accepts any double, including negatives, NaN and infinities. toString then prints those
         * as NaN or Infinity.
         */
        public void setDeduction_fee(double deduction_fee) {
            this.deduction_fee = deduction_fee;
        }

        public void setDeduction_mer_fee(String deduction_mer_fee) {
            this.deduction_mer_fee = deduction_mer_fee;
        }

        public void setDevice_sn(String device_sn) {
            this.device_sn = device_sn;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsGive(String isGive) {
            this.isGive = isGive;
        }

        public void setIsZJX(String isZJX) {
            this.isZJX = isZJX;
        }

        public void setMer_actual_fee(String mer_actual_fee) {
            this.mer_actual_fee = mer_actual_fee;
        }

        public void setMerchant_fee(double merchant_fee) {
            this.merchant_fee = merchant_fee;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public void setMerchant_no(String merchant_no) {
            this.merchant_no = merchant_no;
        }

        public void setMerchant_price(String merchant_price) {
            this.merchant_price = merchant_price;
        }

        public void setN_prm(String n_prm) {
            this.n_prm = n_prm;
        }

        public void setNonce_str(String nonce_str) {
            this.nonce_str = nonce_str;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        /**
         * Passing null here replaces the "" default, after which getOrder_type returns null.
         */
        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public void setPay_method(String pay_method) {
            this.pay_method = pay_method;
        }

        public void setPay_method_n(String pay_method_n) {
            this.pay_method_n = pay_method_n;
        }

        /**
         * Does not touch settle_status_n; update that text separately if both must match.
         */
        public void setSettle_status(int settle_status) {
            this.settle_status = settle_status;
        }

        public void setSettle_status_n(String settle_status_n) {
            this.settle_status_n = settle_status_n;
        }

        public void setSettlement_method(String settlement_method) {
            this.settlement_method = settlement_method;
        }

        public void setSign_img(String sign_img) {
            this.sign_img = sign_img;
        }

        public void setSpecial(String special) {
            this.special = special;
        }

        public void setTisId(int tisId) {
            this.tisId = tisId;
        }

        /**
         * Stores any double unchanged. No rounding to a currency scale happens here.
         */
        public void setTrans_amount(double trans_amount) {
            this.trans_amount = trans_amount;
        }

        public void setTrans_status_n(String trans_status_n) {
            this.trans_status_n = trans_status_n;
        }

        /**
         * Stores the long unchanged; 0 is indistinguishable from never having been set.
         */
        public void setTrans_time(long trans_time) {
            this.trans_time = trans_time;
        }

        public void setTrans_type(String trans_type) {
            this.trans_type = trans_type;
        }

        public void setTrans_type_n(String trans_type_n) {
            this.trans_type_n = trans_type_n;
        }

        public void setUnionpay_mer_no(String unionpay_mer_no) {
            this.unionpay_mer_no = unionpay_mer_no;
        }

        public void setVasFee(String vasFee) {
            this.vasFee = vasFee;
        }

        /**
         * Like the other double fee setters, this stores any value, including negatives.
         */
        public void setVerification_fee(double verification_fee) {
            this.verification_fee = verification_fee;
        }
    }
}
