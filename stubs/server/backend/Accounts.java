// Replacement of the app's backend for runs and tests on this machine: members, VIP state, price plans and orders, kept in memory.
package backend;

import static backend.ReplacementServer.json;

import backend.ReplacementServer.Fail;
import backend.ReplacementServer.Price;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Accounts {
    private static final class Member {
        String id, key, openId, nickname, headImgUrl;
        long vipUntil;
    }

    private static final class Order {
        String orderNo, memberId;
        Price price;
        boolean paid;
    }

    private final ReplacementServer server;
    private final Map<String, Member> members = new HashMap<>();
    private final Map<String, String> memberIdsByKey = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private int lastMemberNumber = 1000;
    private int lastOrderNumber = 0;

    Accounts(ReplacementServer server) {
        this.server = server;
    }

    synchronized boolean hasMember(String memberId) {
        return members.containsKey(memberId);
    }

    synchronized Object qqLogin(Map<String, String> form) throws Fail {
        String openId = form.getOrDefault("openid", "");
        if (openId.isEmpty()) throw new Fail(1, "openid missing");
        return loginBean(memberFor("qq:" + openId, openId, form.getOrDefault("nickname", ""),
                form.getOrDefault("figureurl_qq_1", "")));
    }

    /** The WeChat sign-in stand-in hands the app a code equal to the local account name. */
    synchronized Object wxLogin(Map<String, String> form) throws Fail {
        String code = form.getOrDefault("code", "");
        if (code.isEmpty()) throw new Fail(1, "code missing");
        return loginBean(memberFor("wx:" + code, code, code, ""));
    }

    synchronized Object vipInfo(Map<String, String> form) throws Fail {
        Member member = member(form);
        return json("isVIP", isVip(member), "v_t", member.vipUntil);
    }

    synchronized Object deleteMember(Map<String, String> form) throws Fail {
        Member member = member(form);
        members.remove(member.id);
        memberIdsByKey.remove(member.key);
        orders.values().removeIf(order -> order.memberId.equals(member.id));
        return null;
    }

    synchronized Object prices() {
        return List.copyOf(server.prices);
    }

    synchronized Object aliPay(Map<String, String> form) throws Fail {
        Order order = newOrder(form);
        // Unlike an Alipay order string, which a server signs, this one has no sign field.
        String info = "app_id=local&method=alipay.trade.app.pay&out_trade_no=" + order.orderNo
                + "&total_amount=" + String.format("%d.%02d", order.price.amount() / 100, order.price.amount() % 100)
                + "&subject=" + order.price.name();
        return json("order_info", info, "order_no", order.orderNo);
    }

    synchronized Object wechatPay(Map<String, String> form) throws Fail {
        Order order = newOrder(form);
        String prepayId = "wx" + order.orderNo;
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // Unlike WeChat Pay's own signing, no merchant key or package field goes into this MD5.
        String sign = md5("appid=local&noncestr=" + nonce + "&partnerid=local&prepayid=" + prepayId + "&timestamp=" + timestamp);
        return json("order_no", order.orderNo, "order_info", json("appid", "local", "partnerid", "local",
                "prepayid", prepayId, "noncestr", nonce, "timestamp", timestamp, "sign", sign));
    }

    synchronized Object queryOrder(Map<String, String> form) throws Fail {
        Order order = orders.get(form.getOrDefault("order_no", ""));
        if (order == null || !order.memberId.equals(form.get("memberId"))) throw new Fail(1, "订单不存在");
        if (!order.paid) throw new Fail(1, "订单未支付");
        return json("v_t", members.get(order.memberId).vipUntil);
    }

    /** Only tests call this (POST /test/mark_paid): it stands in for the payment provider's notification. */
    synchronized Object markPaid(Map<String, String> form) throws Fail {
        Order order = orders.get(form.getOrDefault("order_no", ""));
        if (order == null) throw new Fail(1, "订单不存在");
        if (!order.paid) {
            order.paid = true;
            Member member = members.get(order.memberId);
            long from = Math.max(System.currentTimeMillis(), member.vipUntil);
            member.vipUntil = from + order.price.days() * 86_400_000L;
        }
        return null;
    }

    private Member memberFor(String key, String openId, String nickname, String headImgUrl) {
        String id = memberIdsByKey.get(key);
        if (id != null) return members.get(id);
        Member member = new Member();
        member.id = "m" + ++lastMemberNumber;
        member.key = key;
        member.openId = openId;
        member.nickname = nickname;
        member.headImgUrl = headImgUrl;
        members.put(member.id, member);
        memberIdsByKey.put(key, member.id);
        return member;
    }

    private Member member(Map<String, String> form) throws Fail {
        Member member = members.get(form.getOrDefault("memberId", ""));
        if (member == null) throw new Fail(1, "member not found");
        return member;
    }

    private Order newOrder(Map<String, String> form) throws Fail {
        Member member = member(form);
        Price price = server.prices.stream()
                .filter(p -> String.valueOf(p.id()).equals(form.get("priceId")))
                .findFirst().orElseThrow(() -> new Fail(1, "price not found"));
        Order order = new Order();
        order.orderNo = System.currentTimeMillis() + String.format("%04d", ++lastOrderNumber);
        order.memberId = member.id;
        order.price = price;
        orders.put(order.orderNo, order);
        return order;
    }

    private static boolean isVip(Member member) {
        return member.vipUntil > System.currentTimeMillis();
    }

    private static Object loginBean(Member member) {
        return json("memberId", member.id, "openId", member.openId, "isVIP", isVip(member), "v_t", member.vipUntil,
                "wx", json("nickname", member.nickname, "headimgurl", member.headImgUrl));
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
