package io.realm;

import com.dravilor.model.Lookup;
import com.dravilor.model.ModelInfo;
import com.dravilor.model.ProductCode;
import com.dravilor.model.Stage;

/**
 * Accessors of Order.
 */
public interface s0 {
    int B1();

    RealmList B2();

    void D1(String label);

    int E1();

    int F2();

    void H1(Stage stage);

    void J1(String ownerName);

    void K(int sequence);

    void L1(String reference);

    void L2(RealmList history);

    int M();

    int M1();

    int M2();

    void N1(RealmList items);

    void O1(int columns);

    void P2(int stops);

    String Q();

    void Q3(int total);

    void R2(int rows);

    int V1();

    int V2();

    int X2();

    void Z0(String note);

    void Z1(RealmList parts);

    void Z2(int height);

    int Z3();

    void a0(int width);

    void a2(int priority);

    int b0();

    void b2(int units);

    ProductCode c();

    String c2();

    void d1(int turns);

    int e();

    void f2(int slots);

    void f3(ModelInfo customer);

    RealmList h1();

    int h3();

    RealmList i();

    int i1();

    void i3(RealmList photos);

    Lookup j();

    Stage j1();

    RealmList k0();

    void k1(int count);

    RealmList n();

    void n3(int weight);

    void o1(int depth);

    ModelInfo q1();

    void r(ProductCode shipping);

    int r1();

    String r2();

    int s0();

    void t0(int steps);

    String t2();

    void w3(RealmList tags);

    void x(Lookup lookup);
}
