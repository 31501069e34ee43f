// Part of the server replacement for the app's SOAP server (Member.asmx): wallet methods.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The wallet: balance, deposit and profit (GetMyMoneyBags), balance and profit records
 * (GetAmountRecords, GetYieldRecords), the deposit refund (ReturnDeposit), withdrawing the profit
 * to a bound account (GetWithdrawInfo, SendWithdrawCode, Withdraw, BindPayAccount,
 * UnbindPayAccount), member cards (GetMyMemberCard, GetMemberCardTypes) and the top-up choices
 * (GetRewardType, GetSaveMoneyActivity).
 */
public final class WalletMethods {
    private WalletMethods() {
    }

    public static void register(SoapServer server) {
        final DataStore store = server.store();

        // {"MemberID"} -> {"Amount","Deposit","Yield","IsDeposit"}
        server.handle("GetMyMoneyBags", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                return Replies.ok(moneyBags(member));
            }
        });

        // {"MemberID","PageIndex","PageSize"} -> balance records, newest first
        server.handle("GetAmountRecords", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                long memberId = Replies.getLong(params, "MemberID", -1);
                if (store.member(memberId) == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                return Replies.page(DataStore.sorted(store.findAll("amountRecords", "MemberID", memberId), "RecordID", true), params);
            }
        });

        // {"MemberID","PageIndex","PageSize"} -> profit records of the member's stored books, newest first
        server.handle("GetYieldRecords", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                long memberId = Replies.getLong(params, "MemberID", -1);
                if (store.member(memberId) == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                JsonArray rows = new JsonArray();
                for (JsonElement e : DataStore.sorted(store.findAll("storageIncome", "MemberID", memberId), "CreateDate", true)) {
                    JsonObject income = e.getAsJsonObject();
                    JsonObject row = new JsonObject();
                    row.add("RecordID", income.get("RecordID"));
                    row.addProperty("AmountType", 5);
                    row.add("Amount", income.get("Amount"));
                    row.addProperty("PaymentWay", income.has("PaymentWay") ? income.get("PaymentWay").getAsInt() : 1);
                    row.add("AmountTime", income.get("CreateDate"));
                    row.add("Remark", income.get("Remark"));
                    rows.add(row);
                }
                return Replies.page(rows, params);
            }
        });

        // {"MemberID","Deposit"} -> the deposit goes back to the balance
        server.handle("ReturnDeposit", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                double deposit = member.get("Deposit").getAsDouble();
                if (member.get("IsDeposit").getAsInt() != 1 || deposit <= 0) {
                    return Replies.fail("您还没有缴纳押金");
                }
                for (JsonElement e : store.findAll("orders", "MemberID", member.get("MemberID").getAsLong())) {
                    JsonObject order = e.getAsJsonObject();
                    if (order.get("OrderType").getAsInt() == 1 && order.get("OrderStatus").getAsInt() <= 2) {
                        return Replies.fail("您还有未归还的书，请归还后再退押金");
                    }
                }
                member.addProperty("Deposit", 0.0);
                member.addProperty("IsDeposit", 0);
                member.addProperty("Amount", PayMethods.round(member.get("Amount").getAsDouble() + deposit));
                record(store, member, 4, deposit, 1, "退还押金");
                return Replies.okMsg("押金已退还到余额", moneyBags(member));
            }
        });

        // {"MemberID"} -> the bound accounts and the profit that can be withdrawn
        server.handle("GetWithdrawInfo", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                JsonObject data = new JsonObject();
                for (String key : new String[]{"MemberID", "Mobile", "NickName", "OpenID", "AliPayID", "RealName",
                        "Amount", "Deposit", "Yield"}) {
                    data.add(key, member.get(key));
                }
                return Replies.ok(data);
            }
        });

        // {"MemberID","Money"} -> a code to the member's mobile for withdrawing Money
        server.handle("SendWithdrawCode", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                String error = checkMoney(member, Replies.getString(params, "Money"));
                if (error != null) {
                    return Replies.fail(error);
                }
                store.newSmsCode(member.get("Mobile").getAsString());
                return Replies.okMsg("验证码已发送", null);
            }
        });

        // {"MemberID","Money","Code","PayWay" (2 WeChat / 4 Alipay)} -> the profit is paid out
        server.handle("Withdraw", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                int payWay = Replies.getInt(params, "PayWay", 0);
                String account = payWay == 2 ? Replies.getString(member, "OpenID")
                        : payWay == 4 ? Replies.getString(member, "AliPayID") : null;
                if (payWay != 2 && payWay != 4) {
                    return Replies.fail("请选择提现账户");
                }
                if (Replies.isEmpty(account)) {
                    return Replies.fail("请先绑定提现账户");
                }
                String money = Replies.getString(params, "Money");
                String error = checkMoney(member, money);
                if (error != null) {
                    return Replies.fail(error);
                }
                String mobile = member.get("Mobile").getAsString();
                if (!store.checkSmsCode(mobile, Replies.getString(params, "Code"))) {
                    return Replies.fail("验证码不正确");
                }
                store.clearSmsCode(mobile);
                double amount = PayMethods.round(Double.parseDouble(money.trim()));
                member.addProperty("Yield", PayMethods.round(member.get("Yield").getAsDouble() - amount));
                JsonObject withdrawal = new JsonObject();
                withdrawal.add("MemberID", member.get("MemberID"));
                withdrawal.addProperty("Amount", amount);
                withdrawal.addProperty("PayWay", payWay);
                withdrawal.addProperty("Account", account);
                withdrawal.addProperty("CreateDate", DataStore.now());
                store.add("withdrawals", "WithdrawID", withdrawal);
                return Replies.okMsg("提现申请已提交", moneyBags(member));
            }
        });

        // {"MemberID","Account","RealName","Type" (2 WeChat / 4 Alipay)} -> the account is bound
        server.handle("BindPayAccount", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                String account = Replies.getString(params, "Account");
                int type = Replies.getInt(params, "Type", 0);
                if (Replies.isEmpty(account)) {
                    return Replies.fail(type == 4 ? "请输入支付宝账号" : "请输入微信账号");
                }
                if (type == 2) {
                    member.addProperty("OpenID", account.trim());
                    member.addProperty("WechatID", account.trim());
                    member.addProperty("IsBindWechatID", true);
                } else if (type == 4) {
                    String realName = Replies.getString(params, "RealName");
                    if (Replies.isEmpty(realName)) {
                        return Replies.fail("请输入真实姓名");
                    }
                    member.addProperty("AliPayID", account.trim());
                    member.addProperty("AliPayName", realName.trim());
                    member.addProperty("IsBindAliPayID", true);
                } else {
                    return Replies.fail("绑定类型不正确");
                }
                return Replies.okMsg("绑定成功", null);
            }
        });

        // {"MemberID","Type" (1 WeChat / 3 Alipay)} -> the account is unbound
        server.handle("UnbindPayAccount", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                int type = Replies.getInt(params, "Type", 0);
                if (type == 1) {
                    member.addProperty("OpenID", "");
                    member.addProperty("WechatID", "");
                    member.addProperty("IsBindWechatID", false);
                } else if (type == 3) {
                    member.addProperty("AliPayID", "");
                    member.addProperty("AliPayName", "");
                    member.addProperty("IsBindAliPayID", false);
                } else {
                    return Replies.fail("解绑类型不正确");
                }
                return Replies.okMsg("解绑成功", null);
            }
        });

        // {"MemberID"} -> the member's card (Status 1 in use, 2 expired, 0 none) with Days left
        server.handle("GetMyMemberCard", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                JsonObject card = currentCard(store, member);
                if (card == null) {
                    card = new JsonObject();
                    card.add("MemberID", member.get("MemberID"));
                    card.addProperty("MemberTypeName", "普通会员");
                    card.addProperty("Status", 0);
                    card.addProperty("Days", 0);
                }
                return Replies.ok(card);
            }
        });

        // no parameters -> the member cards on sale, in Sort order
        server.handle("GetMemberCardTypes", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonArray cards = new JsonArray();
                for (JsonElement e : DataStore.sorted(store.list("cardTypes"), "Sort", false)) {
                    JsonObject type = e.getAsJsonObject();
                    if (type.get("IsCard").getAsBoolean() && type.get("IsEnable").getAsBoolean()) {
                        cards.add(type);
                    }
                }
                return Replies.ok(cards);
            }
        });

        // no parameters -> the top-up choices, in Sort order
        server.handle("GetRewardType", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonArray types = new JsonArray();
                for (JsonElement e : DataStore.sorted(store.list("rewardTypes"), "Sort", false)) {
                    if (e.getAsJsonObject().get("IsEnable").getAsBoolean()) {
                        types.add(e);
                    }
                }
                return Replies.ok(types);
            }
        });

        // no parameters -> the running top-up activity (ActivitiesType 2), or none
        server.handle("GetSaveMoneyActivity", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                for (JsonElement e : DataStore.sorted(store.list("activities"), "ActivitiesID", true)) {
                    JsonObject activity = e.getAsJsonObject();
                    if (activity.get("ActivitiesType").getAsInt() == 2 && activity.get("Status").getAsInt() == 1) {
                        return Replies.ok(activity);
                    }
                }
                return Replies.fail("暂无充值活动");
            }
        });
    }

    static JsonObject moneyBags(JsonObject member) {
        JsonObject data = new JsonObject();
        data.add("Amount", member.get("Amount"));
        data.add("Deposit", member.get("Deposit"));
        data.add("Yield", member.get("Yield"));
        data.add("IsDeposit", member.get("IsDeposit"));
        return data;
    }

    /** The member's newest card with Status 1 in use or 2 expired and the days left, or null. */
    static JsonObject currentCard(DataStore store, JsonObject member) {
        JsonArray cards = DataStore.sorted(store.findAll("memberCards", "MemberID", member.get("MemberID").getAsLong()),
                "MemberTypeRecordID", true);
        if (cards.size() == 0) {
            return null;
        }
        JsonObject card = cards.get(0).getAsJsonObject().deepCopy();
        try {
            Date end = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(card.get("EndDate").getAsString());
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            long days = (end.getTime() - today.getTimeInMillis()) / (24L * 3600 * 1000) + 1;
            card.addProperty("Days", Math.max(0, days));
            card.addProperty("Status", days > 0 ? 1 : 2);
            card.addProperty("IsPast", days <= 0);
        } catch (ParseException e) {
            card.addProperty("Status", 2);
        }
        return card;
    }

    /** Why Money can't be withdrawn, or null when it can. */
    private static String checkMoney(JsonObject member, String money) {
        double amount;
        try {
            amount = Double.parseDouble(money == null ? "" : money.trim());
        } catch (NumberFormatException e) {
            return "请输入提现金额";
        }
        if (amount <= 0) {
            return "请输入提现金额";
        }
        if (amount > member.get("Yield").getAsDouble()) {
            return "可提现金额不足";
        }
        return null;
    }

    static void record(DataStore store, JsonObject member, int amountType, double amount, int paymentWay, String remark) {
        JsonObject record = new JsonObject();
        record.add("MemberID", member.get("MemberID"));
        record.addProperty("AmountType", amountType);
        record.addProperty("Amount", amount);
        record.addProperty("PaymentWay", paymentWay);
        record.addProperty("AmountTime", DataStore.now());
        record.addProperty("Remark", remark);
        store.add("amountRecords", "RecordID", record);
    }
}
