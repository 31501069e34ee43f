// Part of the server replacement for the app's SOAP server (Member.asmx): profile and delivery address methods.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

/**
 * The member's profile (GetMemberDetail) and its fields: nickname, sex, birthday, region, head
 * image, bound phone (SendBindMobileCode, then BindMobile with that code); delivery addresses
 * (GetAddressList, AddAddress, EditAddress, DeleteAddress, SetDefaultAddress). A member's default
 * address is also kept as its DefaultAddress text.
 */
public final class ProfileMethods {
    private ProfileMethods() {
    }

    public static void register(SoapServer server) {
        final DataStore store = server.store();

        // {"MemberID"} -> the member
        server.handle("GetMemberDetail", new MemberHandler(store) {
            @Override
            JsonObject handle(JsonObject member, JsonObject params) {
                return Replies.ok(member);
            }
        });

        // {"MemberID","NickName"} -> the member with its new nickname
        server.handle("UpdateNickName", new MemberHandler(store) {
            @Override
            JsonObject handle(JsonObject member, JsonObject params) {
                String nick = Replies.getString(params, "NickName");
                if (Replies.isEmpty(nick)) {
                    return Replies.fail("昵称不能为空");
                }
                if (nick.trim().length() > 16) {
                    return Replies.fail("昵称不能超过16个字");
                }
                member.addProperty("NickName", nick.trim());
                return saved(member);
            }
        });

        // {"MemberID","Sex": 1 男 / 2 女}
        server.handle("UpdateSex", new MemberHandler(store) {
            @Override
            JsonObject handle(JsonObject member, JsonObject params) {
                int sex = Replies.getInt(params, "Sex", 0);
                if (sex != 1 && sex != 2) {
                    return Replies.fail("请选择性别");
                }
                member.addProperty("Sex", sex);
                return saved(member);
            }
        });

        // {"MemberID","Birthday": yyyy-MM-dd}, not after today
        server.handle("UpdateBirthday", new MemberHandler(store) {
            @Override
            JsonObject handle(JsonObject member, JsonObject params) {
                String birthday = Replies.getString(params, "Birthday");
                if (birthday == null || !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
                    return Replies.fail("生日格式不正确");
                }
                if (birthday.compareTo(DataStore.now().substring(0, 10)) > 0) {
                    return Replies.fail("生日不能晚于今天");
                }
                member.addProperty("Birthday", birthday);
                return saved(member);
            }
        });

        // {"MemberID","Place", optional "Province","City","Area" from a city pick}
        server.handle("UpdatePlace", new MemberHandler(store) {
            @Override
            JsonObject handle(JsonObject member, JsonObject params) {
                String place = Replies.getString(params, "Place");
                if (Replies.isEmpty(place) || "未设置".equals(place.trim())) {
                    return Replies.fail("请选择地区");
                }
                String province = Replies.getString(params, "Province");
                if (!Replies.isEmpty(province)) {
                    member.addProperty("Province", province);
                    member.addProperty("City", Replies.getString(params, "City"));
                    member.addProperty("place", province + " " + Replies.getString(params, "City")
                            + " " + Replies.getString(params, "Area"));
                } else {
                    member.addProperty("place", place.trim());
                }
                return saved(member);
            }
        });

        // {"MemberID","FileName","ImageData": base64 of a JPEG or PNG} -> the member with its new HeadImgUrl
        server.handle("UploadHeadImage", new MemberHandler(store) {
            @Override
            JsonObject handle(JsonObject member, JsonObject params) {
                byte[] image;
                try {
                    image = Base64.getDecoder().decode(String.valueOf(Replies.getString(params, "ImageData")));
                } catch (IllegalArgumentException e) {
                    image = new byte[0];
                }
                boolean jpeg = image.length > 3 && (image[0] & 0xFF) == 0xFF && (image[1] & 0xFF) == 0xD8;
                boolean png = image.length > 8 && (image[0] & 0xFF) == 0x89 && image[1] == 'P' && image[2] == 'N' && image[3] == 'G';
                if (!jpeg && !png) {
                    return Replies.fail("图片格式不正确");
                }
                JsonObject upload = new JsonObject();
                upload.addProperty("MemberID", member.get("MemberID").getAsLong());
                upload.addProperty("Size", image.length);
                upload.addProperty("UploadTime", DataStore.now());
                store.add("headImages", "ImageID", upload);
                member.addProperty("HeadImgUrl", server.keepImage("avatar/" + member.get("MemberID").getAsLong()
                        + "-" + upload.get("ImageID").getAsLong() + (png ? ".png" : ".jpg"), image));
                return saved(member);
            }
        });

        // {"MemberID","Mobile"} -> a code is sent to the new number
        server.handle("SendBindMobileCode", new MemberHandler(store) {
            @Override
            JsonObject handle(JsonObject member, JsonObject params) {
                String mobile = Replies.getString(params, "Mobile");
                if (mobile == null || !mobile.trim().matches("1\\d{10}")) {
                    return Replies.fail("手机号格式不正确");
                }
                mobile = mobile.trim();
                if (mobile.equals(Replies.getString(member, "Mobile"))) {
                    return Replies.fail("该手机号已绑定当前账号");
                }
                if (store.find("members", "Mobile", mobile) != null) {
                    return Replies.fail("该手机号已被其他账号绑定");
                }
                store.newSmsCode(mobile);
                return Replies.okMsg("验证码已发送", null);
            }
        });

        // {"MemberID","Mobile","MobileCode"} -> the member with the new number
        server.handle("BindMobile", new MemberHandler(store) {
            @Override
            JsonObject handle(JsonObject member, JsonObject params) {
                String mobile = Replies.getString(params, "Mobile");
                mobile = mobile == null ? "" : mobile.trim();
                String code = Replies.getString(params, "MobileCode");
                if (!store.checkSmsCode(mobile, code == null ? null : code.trim())) {
                    return Replies.fail("验证码错误");
                }
                if (store.find("members", "Mobile", mobile) != null) {
                    return Replies.fail("该手机号已被其他账号绑定");
                }
                store.clearSmsCode(mobile);
                member.addProperty("Mobile", mobile);
                member.addProperty("IsMobileValid", true);
                return Replies.okMsg("绑定成功", member);
            }
        });

        // {"MemberID"} -> the member's addresses, the default one first
        server.handle("GetAddressList", new MemberHandler(store) {
            @Override
            JsonObject handle(JsonObject member, JsonObject params) {
                JsonArray mine = store.findAll("addresses", "MemberID", member.get("MemberID").getAsLong());
                JsonArray list = new JsonArray();
                for (JsonElement e : mine) {
                    if (e.getAsJsonObject().get("IsDefault").getAsBoolean()) {
                        list.add(e);
                    }
                }
                for (JsonElement e : mine) {
                    if (!e.getAsJsonObject().get("IsDefault").getAsBoolean()) {
                        list.add(e);
                    }
                }
                return Replies.ok(list);
            }
        });

        // {"MemberID","ContactUser","ContactPhone","Province","City","Area","Street"} -> the new address;
        // a member's first address becomes its default
        server.handle("AddAddress", new MemberHandler(store) {
            @Override
            JsonObject handle(JsonObject member, JsonObject params) {
                String error = checkAddress(params);
                if (error != null) {
                    return Replies.fail(error);
                }
                long memberId = member.get("MemberID").getAsLong();
                JsonObject address = new JsonObject();
                address.addProperty("MemberID", memberId);
                fill(address, params);
                boolean first = store.findAll("addresses", "MemberID", memberId).size() == 0;
                address.addProperty("IsDefault", first);
                address.addProperty("CreateDate", DataStore.now());
                store.add("addresses", "DeliveryAddressID", address);
                if (first) {
                    member.addProperty("DefaultAddress", address.get("Address").getAsString());
                }
                return Replies.okMsg("添加成功", address);
            }
        });

        // {"MemberID","DeliveryAddressID", and the fields of AddAddress} -> the changed address
        server.handle("EditAddress", new MemberHandler(store) {
            @Override
            JsonObject handle(JsonObject member, JsonObject params) {
                JsonObject address = ownAddress(store, member, params);
                if (address == null) {
                    return Replies.fail("地址不存在");
                }
                String error = checkAddress(params);
                if (error != null) {
                    return Replies.fail(error);
                }
                fill(address, params);
                if (address.get("IsDefault").getAsBoolean()) {
                    member.addProperty("DefaultAddress", address.get("Address").getAsString());
                }
                return Replies.okMsg("修改成功", address);
            }
        });

        // {"MemberID","DeliveryAddressID"}; deleting the default leaves the member without one
        server.handle("DeleteAddress", new MemberHandler(store) {
            @Override
            JsonObject handle(JsonObject member, JsonObject params) {
                JsonObject address = ownAddress(store, member, params);
                if (address == null) {
                    return Replies.fail("地址不存在");
                }
                store.remove("addresses", "DeliveryAddressID", address.get("DeliveryAddressID").getAsLong());
                if (address.get("IsDefault").getAsBoolean()) {
                    member.addProperty("DefaultAddress", "");
                }
                return Replies.okMsg("删除成功", null);
            }
        });

        // {"MemberID","DeliveryAddressID"} -> that address, now the only default one
        server.handle("SetDefaultAddress", new MemberHandler(store) {
            @Override
            JsonObject handle(JsonObject member, JsonObject params) {
                JsonObject address = ownAddress(store, member, params);
                if (address == null) {
                    return Replies.fail("地址不存在");
                }
                for (JsonElement e : store.findAll("addresses", "MemberID", member.get("MemberID").getAsLong())) {
                    e.getAsJsonObject().addProperty("IsDefault", e == address);
                }
                member.addProperty("DefaultAddress", address.get("Address").getAsString());
                return Replies.okMsg("设置成功", address);
            }
        });
    }

    /** A handler of a logged-in member's request: an unknown MemberID is refused. */
    abstract static class MemberHandler implements SoapHandler {
        final DataStore store;

        MemberHandler(DataStore store) {
            this.store = store;
        }

        @Override
        public JsonObject handle(JsonObject params) {
            JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
            if (member == null) {
                return Replies.fail("用户不存在，请重新登录");
            }
            return handle(member, params);
        }

        abstract JsonObject handle(JsonObject member, JsonObject params);
    }

    static JsonObject saved(JsonObject member) {
        member.addProperty("UpdateTime", DataStore.now());
        return Replies.okMsg("保存成功", member);
    }

    static JsonObject ownAddress(DataStore store, JsonObject member, JsonObject params) {
        JsonObject address = store.find("addresses", "DeliveryAddressID", Replies.getLong(params, "DeliveryAddressID", -1));
        if (address == null || address.get("MemberID").getAsLong() != member.get("MemberID").getAsLong()) {
            return null;
        }
        return address;
    }

    static String checkAddress(JsonObject params) {
        if (Replies.isEmpty(Replies.getString(params, "ContactUser"))) {
            return "请填写收货人姓名";
        }
        String phone = Replies.getString(params, "ContactPhone");
        if (phone == null || !phone.trim().matches("1\\d{10}")) {
            return "请填写正确的手机号";
        }
        if (Replies.isEmpty(Replies.getString(params, "Province")) || Replies.isEmpty(Replies.getString(params, "City"))) {
            return "请选择所在地区";
        }
        if (Replies.isEmpty(Replies.getString(params, "Street"))) {
            return "请填写详细地址";
        }
        return null;
    }

    static void fill(JsonObject address, JsonObject params) {
        String province = Replies.getString(params, "Province").trim();
        String city = Replies.getString(params, "City").trim();
        String area = Replies.getString(params, "Area");
        area = area == null ? "" : area.trim();
        String street = Replies.getString(params, "Street").trim();
        address.addProperty("ContactUser", Replies.getString(params, "ContactUser").trim());
        address.addProperty("ContactPhone", Replies.getString(params, "ContactPhone").trim());
        address.addProperty("Province", province);
        address.addProperty("City", city);
        address.addProperty("Area", area);
        address.addProperty("Street", street);
        address.addProperty("Address", province + city + area + street);
    }
}
