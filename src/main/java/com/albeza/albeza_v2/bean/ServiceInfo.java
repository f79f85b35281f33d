/*
 * Carries the business products a terminal SN can be bound to, three levels deep: body holds res
 * together with agentNo and parentNode, and res holds the content list of products. Callers step
 * through getBody(), getRes() and getContent() in turn, and any of these can return null, because
 * none is initialized here. Every class is Serializable and every field has a setter.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/** The business products a terminal SN can be bound to. */
public class ServiceInfo extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        /**
         * A wrapper whose only member is the content list.
         */
        private ResBean res;
        private String agentNo;
        /**
         * agentNo and parentNode are plain strings stored beside res; nothing here ties them to
         * the products.
         */
        private String parentNode;

        public ResBean getRes() {
            return res;
        }

        public void setRes(ResBean res) {
            this.res = res;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public String getParentNode() {
            return parentNode;
        }

        public void setParentNode(String parentNode) {
            this.parentNode = parentNode;
        }

        public static class ResBean implements Serializable {
            private List<ContentBean> content;

            public List<ContentBean> getContent() {
                return content;
            }

            public void setContent(List<ContentBean> content) {
                this.content = content;
            }

            public static class ContentBean implements Serializable {
                /**
                 * Each product is four strings (id, name, remark and link), and none of them is
                 * parsed here.
                 */
                private String bp_id;
                private String bp_name;
                private String remark;
                /**
                 * Held as raw text; callers open or parse it themselves.
                 */
                private String link;

                public String getBp_id() {
                    return bp_id;
                }

                public void setBp_id(String bp_id) {
                    this.bp_id = bp_id;
                }

                public String getBp_name() {
                    return bp_name;
                }

                public void setBp_name(String bp_name) {
                    this.bp_name = bp_name;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getLink() {
                    return link;
                }

                public void setLink(String link) {
                    this.link = link;
                }
            }
        }
    }
}
