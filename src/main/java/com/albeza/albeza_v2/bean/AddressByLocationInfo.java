/*
 * Carries the address answer for a location: the header inherited from JsonHeader plus a body with
 * province, city, district and street address. Both levels have getters and setters, so the object
 * can also be built in code.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The address found for a "lat,lng" location. */
public class AddressByLocationInfo extends JsonHeader implements Serializable {
    /**
     * Stays null unless it is set or filled from a response that has a body.
     */
    private Body body;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public static class Body implements Serializable {
        private String province;
        private String city;
        private String district;
        private String address;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
